/*
 * Suspends on AccountApi.report, handing the caller's params map over as given.
 */
package com.veldedor.joy.ui

import com.veldedor.joy.http.api.AccountApi

internal suspend fun ReportEventCoroutine(account: AccountApi, params: HashMap<String, Any?>) = account.report(params)
