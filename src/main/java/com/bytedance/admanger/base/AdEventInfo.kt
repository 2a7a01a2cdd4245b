package com.bytedance.admanger.base

import com.bytedance.admanger.config.AdType

/** One ad event as the wrappers report it: the winning source, its price and the ad type. */
class AdEventInfo(
    val adSourceName: String,
    val adSourceId: String,
    val extra: String,
    val bidEcpm: Double,
    val ecpmPrecision: String,
    val adType: AdType
) : AdData {
    override fun adSourceId(): String = adSourceId
    override fun adSourceName(): String = adSourceName
    override fun adType(): AdType = adType
}
