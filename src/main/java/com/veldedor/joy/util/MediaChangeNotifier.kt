package com.veldedor.joy.util

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Tells the app that the device's media store (its images) changed while the clip feed was shown:
 * posts the time of the change on the event bus under [EVENT].
 */
object MediaChangeNotifier {
    private const val EVENT = "media_store_changed"

    fun notifyChange() {
        LiveEventBus.get(EVENT, Long::class.javaObjectType).post(System.currentTimeMillis())
    }
}
