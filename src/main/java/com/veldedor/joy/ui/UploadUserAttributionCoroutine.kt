package com.veldedor.joy.ui

import com.veldedor.joy.http.api.AccountApi

/**
 * Passes the caller's map to uploadUserAttribution without reading or changing it.
 */
internal suspend fun UploadUserAttributionCoroutine(account: AccountApi, appLinkUtil: HashMap<String, String>) = account.uploadUserAttribution(appLinkUtil)
