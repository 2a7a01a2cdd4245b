package com.veldedor.joy.util

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/** App events for attribution, sent as Adjust events named by the caller. */
class ReportHelper private constructor() {
    fun reportEvent(eventName: String) = Adjust.trackEvent(AdjustEvent(eventName))

    companion object {
        val instance by lazy { ReportHelper() }
    }
}
