package com.bytedance.admanger.base

import com.bytedance.admanger.config.AdType

/** What the consumer side reads of an ad event. */
interface AdData {
    fun adSourceId(): String?
    fun adSourceName(): String?
    fun adType(): AdType
}
