/*
 * Suspends on AccountApi.uploadGpInstallData with the fixed string "test" as argument.
 */
package com.veldedor.joy.ui

import com.veldedor.joy.http.api.AccountApi

internal suspend fun UploadGpInstallDataCoroutine(account: AccountApi) = account.uploadGpInstallData("test")
