/*
 * Suspends on DramaApi.getEpisodeItems, handing the caller's map over as given.
 */
package com.veldedor.joy.ui

import com.veldedor.joy.http.api.DramaApi

internal suspend fun FetchEpisodeItemsCoroutine(drama: DramaApi, episodeItems: HashMap<String, Any?>) = drama.getEpisodeItems(episodeItems)
