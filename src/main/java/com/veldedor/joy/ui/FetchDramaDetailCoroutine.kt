package com.veldedor.joy.ui

import com.veldedor.joy.http.api.DramaApi

/**
 * Passes the caller's map to getDramaDetail without reading or changing it.
 */
internal suspend fun FetchDramaDetailCoroutine(drama: DramaApi, dramaDetail: HashMap<String, Any?>) = drama.getDramaDetail(dramaDetail)
