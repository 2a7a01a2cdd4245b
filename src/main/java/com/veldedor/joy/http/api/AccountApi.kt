/*
 * Declares the Retrofit calls for accounts, app config, ad reporting and attribution; paths are
 * UrlPaths constants resolved against the base URL from ApiInject. Suspend functions give parsed
 * ApiResult envelopes to coroutines, while getAccountInfoCall and refreshToken return Call objects
 * a caller can run synchronously.
 */
package com.veldedor.joy.http.api

import app.channel.AccountInfo
import app.channel.ActivatedConfig
import app.channel.AdReportEnable
import app.channel.ApiResult
import app.channel.AppFeatureConfig
import app.channel.AttributionResult
import app.channel.PushInfo
import app.channel.UserDetail
import app.constants.UrlPaths
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Stops Kotlin from turning Map<String, Any?> body types into Java wildcard types, which Retrofit
 * rejects as parameter types.
 */
@JvmSuppressWildcards
interface AccountApi {
    @GET(UrlPaths.pushInfoPath)
    suspend fun getPushOrNot(): ApiResult<List<PushInfo>>

    @GET(UrlPaths.globalConfigPath)
    suspend fun getAppGlobalConfig(): ApiResult<AppFeatureConfig>

    /** Plain text: the caller's IP address. */
    @GET(UrlPaths.ipPath)
    suspend fun fetchIPv6Address(): ResponseBody

    @POST(UrlPaths.logoutPath)
    suspend fun logout(): ApiResult<Any?>

    /** Guest login when type is "1". */
    @GET(UrlPaths.accountInfoPath)
    suspend fun getAccountInfo(@Query("type") type: String): ApiResult<AccountInfo>

    @GET(UrlPaths.accountInfoSyncPath)
    fun getAccountInfoCall(@Query("type") type: String): Call<ApiResult<AccountInfo>>

    /**
     * The explicit Authorization header makes AuthInterceptor send this call without the stored
     * token and never refresh on its answer.
     */
    @POST(UrlPaths.refreshTokenPath)
    fun refreshToken(@Header("Authorization") authorization: String): Call<ApiResult<AccountInfo>>

    @GET(UrlPaths.accountSettingsPath)
    suspend fun accountSettings(@Query("type") type: String): ApiResult<AccountInfo>

    /**
     * event goes in the query string and the map becomes the JSON body.
     */
    @POST(UrlPaths.adReportEnablePath)
    suspend fun isAdCanReport(@Query("event") event: String, @Body param: Map<String, Any?>): ApiResult<AdReportEnable>

    @GET(UrlPaths.userDetailPath)
    suspend fun getUserDetail(): ApiResult<UserDetail>

    @GET(UrlPaths.activatedConfigPath)
    suspend fun getUserActivedConfig(): ApiResult<ActivatedConfig>

    @POST(UrlPaths.userAttributionPath)
    suspend fun uploadUserAttribution(@Body param: HashMap<String, String>): ApiResult<AttributionResult>

    /**
     * installData, like adjustId below, goes as a query parameter of a POST, so the request body
     * stays empty.
     */
    @POST(UrlPaths.installDataPath)
    suspend fun uploadGpInstallData(@Query("installData") installData: String): ApiResult<Any>

    @POST(UrlPaths.adIdPath)
    suspend fun uploadAdId(@Query("adjustId") adjustId: String): ApiResult<Any>

    @POST(UrlPaths.reportPath)
    suspend fun report(@Body param: Map<String, Any?>): ApiResult<Any?>

    @POST(UrlPaths.launchAppPath)
    suspend fun launchApp(@Body param: Map<String, Any?>): ApiResult<Any?>
}
