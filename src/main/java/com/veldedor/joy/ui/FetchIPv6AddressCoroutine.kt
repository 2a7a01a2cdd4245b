/*
 * Suspends on AccountApi.fetchIPv6Address and returns its result without change.
 */
package com.veldedor.joy.ui

import com.veldedor.joy.http.api.AccountApi

internal suspend fun FetchIPv6AddressCoroutine(account: AccountApi) = account.fetchIPv6Address()
