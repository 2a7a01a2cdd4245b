/*
 * Wraps AccountApi endpoints for account, push, config, attribution and event reporting. Most
 * suspend methods run their request through the inherited safeCall and unwrap it with getData,
 * while fetchIpv6Address, uploadInstallData and uploadAdId return the whole ApiResult. The two
 * non-suspend methods call execute directly, outside safeCall, so they block the calling thread
 * and let IOException reach the caller.
 */
package com.veldedor.joy.model

import app.channel.AccountInfo
import app.channel.ActivatedConfig
import app.channel.AdReportEnable
import app.channel.ApiResult
import app.channel.AppFeatureConfig
import app.channel.AttributionResult
import app.channel.PushInfo
import app.channel.UserDetail
import app.constants.AppConstants
import com.veldedor.joy.base.BaseRepository
import com.veldedor.joy.http.api.AccountApi
import java.io.IOException
import javax.inject.Inject

class AccountRepository @Inject constructor(private val api: AccountApi): BaseRepository() {

    suspend fun fetchPushOrNot(): List<PushInfo> {
        return safeCall { api.getPushOrNot() }.getData()
    }
    suspend fun fetchAppGlobalConfig(): AppFeatureConfig {
        return safeCall { api.getAppGlobalConfig() }.getData()
    }

    suspend fun fetchIpv6Address(): ApiResult<String> {
        return safeCall {
            // The response body is read as a raw string instead of being parsed, then stored
            // through AppConstants.save before it is wrapped.
            val ip = api.fetchIPv6Address().string()
            AppConstants.save(ip)
            // Wrapping it with code 0 gives callers the same ApiResult type that the other methods
            // return.
            return@safeCall ApiResult(0, "", ip)
        }
    }

    suspend fun logout(): Any? {
        return safeCall { api.logout() }.getData()
    }

    suspend fun fetchAccountInfo(): AccountInfo {
        // Uses the same type argument as fetchAccountInfoSync, so both paths ask for the same
        // account data.
        return safeCall { api.getAccountInfo(type = "1") }.getData()
    }

    suspend fun canReportAd(event:String, param: Map<String, Any>): AdReportEnable{
        return safeCall { api.isAdCanReport(event, param) }.getData()
    }

    suspend fun fetchUserDetail(): UserDetail {
        return safeCall { api.getUserDetail() }.getData()
    }

    @Throws(IOException::class)
    fun fetchAccountInfoSync(): ApiResult<AccountInfo>? {
        // execute() blocks until the response arrives, and body() is null for a non-success HTTP
        // response, so callers must handle both null and IOException.
        return api.getAccountInfoCall(type = "1").execute().body()
    }

    suspend fun fetchActivatedConfig(): ActivatedConfig{
        return safeCall {api.getUserActivedConfig() }.getData()
    }

    suspend fun uploadAttribution(param: HashMap<String, String>): AttributionResult {
        return safeCall { api.uploadUserAttribution(param) }.getData()
    }

    suspend fun uploadInstallData(installData: String): ApiResult<Any>{
        // Returns the ApiResult without unwrapping it, leaving the caller to inspect the result
        // itself.
        return safeCall { api.uploadGpInstallData(installData)}
    }

    suspend fun uploadAdId(adjustId: String): ApiResult<Any>{
        return safeCall { api.uploadAdId(adjustId) }
    }

    suspend fun reportEvent(param: Map<String, Any>): Any? {
        return safeCall { api.report(param) }.getData()
    }

    @Throws(IOException::class)
    fun refreshAuthToken(authorization: String): ApiResult<AccountInfo>? {
        // Follows the same blocking pattern as fetchAccountInfoSync and passes the authorization
        // string to the API unchanged.
        return api.refreshToken(authorization).execute().body()
    }

    suspend fun recordAppLaunch(param: Map<String, Any>): Any? {
        return safeCall {
            api.launchApp(param)
        }.getData()
    }

}
