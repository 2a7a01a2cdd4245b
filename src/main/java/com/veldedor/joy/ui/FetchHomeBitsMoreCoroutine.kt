/*
 * Suspends on HomeApi.getHomeBitsMore with fixed arguments: empty string, 1, true.
 */
package com.veldedor.joy.ui

import com.veldedor.joy.http.api.HomeApi

internal suspend fun FetchHomeBitsMoreCoroutine(home: HomeApi) = home.getHomeBitsMore("", 1, true)
