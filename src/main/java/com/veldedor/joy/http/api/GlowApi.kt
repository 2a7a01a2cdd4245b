/*
 * Declares the Retrofit calls for ad strategy and ad lists, member products and recharge, watch
 * history and My List pages, ratings and record uploads. Each suspends and returns an ApiResult
 * envelope, with paths from UrlPaths resolved against ApiInject's base URL.
 */
package com.veldedor.joy.http.api

import admodel.AdGroup
import app.channel.AdStrategyConfig
import app.channel.ApiResult
import app.channel.BookItem
import app.channel.FeedPage
import app.constants.UrlPaths
import channel.RechargeResult
import com.veldedor.joy.pay.ChargeGoodDetail
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Keeps the map body types free of Java wildcard types, which Retrofit rejects.
 */
@JvmSuppressWildcards
interface GlowApi {
    /** The ad strategy: switches and intervals of the ad contract. */
    @GET(UrlPaths.adStrategyPath)
    suspend fun getAdStrategy(): ApiResult<AdStrategyConfig>

    @GET(UrlPaths.chargeProductListPath)
    suspend fun getChargeMemberProductList(): ApiResult<ChargeGoodDetail>

    /** Watch history. */
    @GET(UrlPaths.watchHistoryPath)
    suspend fun firstPage(@Query("type") type: Int, @Query("page") page: Int): ApiResult<List<BookItem>>

    /** My List: followed dramas, or others when there are none. */
    @GET(UrlPaths.myListPath)
    suspend fun secondPage(@Query("type") type: Int, @Query("page") page: Int): ApiResult<FeedPage>

    @POST(UrlPaths.ratingStarPath)
    suspend fun saveUserRatingStar(@Body params: HashMap<String, Any?>): ApiResult<Any?>

    /** "KF3ZfE" 1: watch record and play duration, 2: follow, 3: like. */
    @POST(UrlPaths.uploadRecordPath)
    suspend fun uploadRecord(@Body params: Map<String, Any?>): ApiResult<Any?>

    /**
     * Both arguments go as strings in the query; AdContractManager passes a scene location and
     * "3".
     */
    @GET(UrlPaths.adListPath)
    suspend fun getAdList(@Query("scenes") scenes: String, @Query("type") type: String): ApiResult<List<AdGroup>>

    /**
     * Unlike the upload map, this map type admits no null values, so callers must leave absent
     * fields out.
     */
    @POST(UrlPaths.rechargePath)
    suspend fun recharge(@Body params: HashMap<String, Any>): ApiResult<RechargeResult>

    @POST(UrlPaths.orderDataPath)
    suspend fun requestOrderData(@Body params: HashMap<String, Any>): ApiResult<Any?>
}
