package com.veldedor.joy.pay

/** A product as GoogleBillingUtil buys and prices it; the display fields stay out of equals/hashCode. */
data class ItemBean(
    val productId: String,
    val price: String,
    val currencyCode: String = "",
    val isSubs: Boolean = false,
    val oldPrice: String = ""
) {
    var displayPrice: String = ""
    var currencySymbol: String = ""
}
