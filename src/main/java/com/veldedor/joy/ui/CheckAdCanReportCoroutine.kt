/*
 * Suspends on AccountApi.isAdCanReport, passing the fixed string "AdPaid" with the caller's
 * params.
 */
package com.veldedor.joy.ui

import com.veldedor.joy.http.api.AccountApi

internal suspend fun CheckAdCanReportCoroutine(account: AccountApi, params: HashMap<String, Any?>) = account.isAdCanReport("AdPaid", params)
