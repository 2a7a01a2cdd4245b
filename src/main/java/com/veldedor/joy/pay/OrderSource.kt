/*
 * Source-only annotation holding the Int codes CHARGE_NORMAL = 1 and CHARGE_WATCH_PLAYLET = 2.
 */
package com.veldedor.joy.pay

@Retention(AnnotationRetention.SOURCE)
annotation class OrderSource {
    companion object {
        const val CHARGE_NORMAL = 1

        const val CHARGE_WATCH_PLAYLET = 2
    }
}
