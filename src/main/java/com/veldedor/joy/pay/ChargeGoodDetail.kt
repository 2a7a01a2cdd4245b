/*
 * Carries a charge page's goods lists, price unit, template and chosen goods id, parsed from JSON
 * by Gson and passed between components as a Parcelable.
 */
package com.veldedor.joy.pay

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isPay and memberGoods lack SerializedName, so Gson matches their property names.
 */
@Parcelize
data class ChargeGoodDetail(
    @SerializedName("dChvgZ")
    var goods: List<Good>?,
    val isPay: Int,
    val memberGoods: List<Good>,
    @SerializedName("ADU8tw")
    var subscribeGoods: List<Good> = emptyList(),
    @SerializedName("g7fpGJ")
    val priceUnit: String,
    @SerializedName("FMegjk")
    val tempId: Int,
    @SerializedName("vC4qNK")
    val tempName: String,
    @SerializedName("Mjktp7")
    var userDiscountGoodsLog: List<String> = emptyList(),
    @SerializedName("1pYmZ4")
    var buyGoodsId: Int
) : Parcelable {}
