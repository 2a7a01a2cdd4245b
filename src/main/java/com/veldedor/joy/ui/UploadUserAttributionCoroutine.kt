/*
 * Suspends on AccountApi.uploadUserAttribution, handing the caller's string map over as given.
 */
package com.veldedor.joy.ui

import com.veldedor.joy.http.api.AccountApi

internal suspend fun UploadUserAttributionCoroutine(account: AccountApi, attribution: HashMap<String, String>) = account.uploadUserAttribution(attribution)
