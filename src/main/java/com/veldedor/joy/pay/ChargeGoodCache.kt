/*
 * Holds one shared ChargeGoodDetail behind an expiry flag: markExpired makes getGoodDetail return
 * null while keeping the object, setGoodDetail revalidates it, and clear drops it.
 */
package com.veldedor.joy.pay

object ChargeGoodCache {
    @Volatile private var goodDetail: ChargeGoodDetail? = null
    @Volatile private var expired: Boolean = false

    @Synchronized
    fun setGoodDetail(goodList: ChargeGoodDetail) {
        goodDetail = goodList
        expired = false
    }

    fun getGoodDetail(): ChargeGoodDetail? {
        if (expired) return null
        return goodDetail
    }

    fun markExpired() {
        expired = true
    }

    @Synchronized
    fun clear() {
        goodDetail = null
        expired = true
    }
}
