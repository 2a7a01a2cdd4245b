/*
 * Suspends on AccountApi.getAppGlobalConfig and returns its result without change.
 */
package com.veldedor.joy.ui

import com.veldedor.joy.http.api.AccountApi

internal suspend fun FetchAppGlobalConfigCoroutine(account: AccountApi) = account.getAppGlobalConfig()
