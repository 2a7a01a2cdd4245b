/*
 * Loads a drama's details and its episode list from DramaApi, each call wrapped in the base
 * repository's safeCall and unwrapped with getData.
 */
package com.veldedor.joy.model

import com.veldedor.joy.base.BaseRepository
import com.veldedor.joy.bean.EpisodeInfoBean
import com.veldedor.joy.http.api.DramaApi
import javax.inject.Inject

class EpisodeRepository @Inject constructor(private val api: DramaApi) : BaseRepository() {
    /**
     * Passes a copy of the caller's map, so the request gets its own instance.
     */
    suspend fun fetchEpisodeInfo(params: HashMap<String, Any>): EpisodeInfoBean? =
        safeCall { api.getDramaDetail(HashMap(params)) }.getData()

    suspend fun fetchEpisodeList(params: HashMap<String, Any>): List<EpisodeInfoBean>? =
        safeCall { api.getEpisodeItems(HashMap(params)) }.getData()
}
