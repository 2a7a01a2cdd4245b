/*
 * Describes one purchasable product; only price, countryCode and thenPrice can change after
 * creation.
 */
package com.veldedor.joy.pay

data class PayItemBean(
    val productId: String,
    var price: String,
    val currency: String = "",
    val isSubscription: Boolean = false,
    var countryCode: String = "",
    var thenPrice:String = ""
)
