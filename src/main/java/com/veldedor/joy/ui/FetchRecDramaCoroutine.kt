/*
 * Suspends on DramaApi.getRecDrama with fixed arguments 1 and 20, returning its result.
 */
package com.veldedor.joy.ui

import com.veldedor.joy.http.api.DramaApi

internal suspend fun FetchRecDramaCoroutine(drama: DramaApi) = drama.getRecDrama(1, 20)
