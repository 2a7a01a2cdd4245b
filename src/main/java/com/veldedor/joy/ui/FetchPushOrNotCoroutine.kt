/*
 * Suspends on AccountApi.getPushOrNot and returns its result without change.
 */
package com.veldedor.joy.ui

import com.veldedor.joy.http.api.AccountApi

internal suspend fun FetchPushOrNotCoroutine(account: AccountApi) = account.getPushOrNot()
