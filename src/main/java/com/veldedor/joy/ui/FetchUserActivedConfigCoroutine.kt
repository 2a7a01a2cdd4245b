/*
 * Suspends on AccountApi.getUserActivedConfig and returns its result without change.
 */
package com.veldedor.joy.ui

import com.veldedor.joy.http.api.AccountApi

internal suspend fun FetchUserActivedConfigCoroutine(account: AccountApi) = account.getUserActivedConfig()
