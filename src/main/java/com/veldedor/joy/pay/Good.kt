/*
 * Models one store product, parsed from server JSON through Gson and passed between Android
 * components as a Parcelable. Gson maps the short SerializedName keys onto readable properties,
 * while unannotated properties like priceLabel and isSub use their own names as keys. The var
 * properties can be set after parsing.
 */
package com.veldedor.joy.pay

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because every constructor parameter has a default, Kotlin emits a no-arg constructor. Gson uses
 * it, so keys missing from the JSON keep these defaults. Parcelize writes every constructor
 * property, including the nested bannerGoodList of Good, so any new property must also be
 * parcelable.
 */
@Parcelize
data class Good(
    @SerializedName("wpwMMs") val coins: Int = 0,                     //金币数量
    @SerializedName("XhsfCO") val giving: Int = 0,                //赠送金币
    @SerializedName("9osTNI") val icon1: String? = "",
    @SerializedName("8Nj5oZ") val icon2: String? = "",
    @SerializedName("NOF2nL") val id: Int = 0,
    @SerializedName("9Lh4JV") val isPop: Int = 0,
    @SerializedName("P9qUxb") val name: String = "",
    @SerializedName("LoGEkm") var price: Double = 0.00,                    //商品价格
    var priceLabel: String = "USD\u00a00.0",
    @SerializedName("g7fpGJ") var priceUnit: String = "USD",                //货币单位
    @SerializedName("LXud03") var prompt:String? ="",
    @SerializedName("pkBEWV") var storeId: String = "",               //谷歌商品id
    @SerializedName("zOzed7") var type: Int = 0,                //0,1,2
    //0表示消耗类型
    //1表示订阅类型
    //2表示非消耗类型
    var isSub: Boolean = false,                 //是否是订阅商品
    var isDefault: Boolean = false,           //是否是默认商品标识
    var bannerGoodList: ArrayList<Good>? = arrayListOf(), //banner商品列表
    @SerializedName("krmKHF") var rightsType: Int = 2,          //当前商品权益: 1金币, 2vip
    @SerializedName("8K7zHD") var isDailyConfig: Int = 1,             //是否是每日配送权益:1是，2否
    @SerializedName("YZYXZ5") var subscribeCycle: Int = 1,              //订阅周期

    var dailyCoinsConfigCount: Int = 0,             //每日配送金币个数
    @SerializedName("hdm3B8") var vipDays: Int = 0,                      //Vip有效期时间
    @SerializedName("R23tCa") var originalPrice: String = "0",
    var isActive: Boolean = false,                   //0没优惠，isActive为false
    var firstDiscount: Boolean =false                 //是否是第一次折扣
) : Parcelable
