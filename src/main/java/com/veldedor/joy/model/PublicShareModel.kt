/*
 * Each method is one GlowApi call wrapped in the base repository's safeCall and unwrapped with
 * getData. The model keeps no state between calls, so screens may call them in any order.
 */
package com.veldedor.joy.model

import admodel.AdGroup
import app.channel.AdStrategyConfig
import app.channel.BookItem
import app.channel.FeedPage
import channel.RechargeResult
import com.veldedor.joy.base.BaseRepository
import com.veldedor.joy.http.api.GlowApi
import com.veldedor.joy.pay.ChargeGoodDetail
import javax.inject.Inject

/** The calls many screens share: lists, My List actions, charge goods, purchases, ratings, ads. */
class PublicShareModel @Inject constructor(private val api: GlowApi) : BaseRepository() {

    /**
     * Both list calls take the same type and page; this one maps to firstPage and returns a plain
     * list of books.
     */
    suspend fun fetchBooks(type: Int, page: Int): List<BookItem>? =
        safeCall { api.firstPage(type, page) }.getData()

    /**
     * secondPage returns a FeedPage wrapper rather than a bare list.
     */
    suspend fun fetchFeed(type: Int, page: Int): FeedPage? =
        safeCall { api.secondPage(type, page) }.getData()

    /** Watch record, follow or like, by "KF3ZfE". */
    suspend fun uploadRecord(params: Map<String, Any?>): Any? =
        safeCall { api.uploadRecord(params) }.getData()

    suspend fun getChargeDetail(): ChargeGoodDetail =
        safeCall { api.getChargeMemberProductList() }.getData()

    suspend fun fetchAdStrategy(): AdStrategyConfig =
        safeCall { api.getAdStrategy() }.getData()

    suspend fun fetchAdList(scenes: String, type: String): List<AdGroup> =
        safeCall { api.getAdList(scenes, type) }.getData()

    /**
     * recharge returns a typed RechargeResult, while requestOrderData below returns untyped data
     * that callers must cast or ignore.
     */
    suspend fun recharge(params: HashMap<String, Any>): RechargeResult =
        safeCall { api.recharge(params) }.getData()

    suspend fun requestOrderData(param: HashMap<String, Any>): Any? =
        safeCall { api.requestOrderData(param) }.getData()

    /**
     * The star count and text travel as strings under two fixed keys in a fresh map.
     */
    suspend fun submitIssue(star: String, issueContent: String): Any? =
        safeCall { api.saveUserRatingStar(hashMapOf("KiH5X9" to star, "2zxEDW" to issueContent)) }.getData()
}
