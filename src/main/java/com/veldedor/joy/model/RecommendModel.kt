/*
 * Pages the clip feed in fixed steps of PAGE_SIZE, and loads a drama's detail with a copied
 * parameter map; both calls go through safeCall.
 */
package com.veldedor.joy.model

import com.veldedor.joy.base.BaseRepository
import com.veldedor.joy.bean.EpisodeInfoBean
import com.veldedor.joy.http.api.DramaApi
import feed.RecommendItem
import javax.inject.Inject

/** The clip feed: recommended episodes, and the drama of a clip. */
class RecommendModel @Inject constructor(private val api: DramaApi) : BaseRepository() {
    /**
     * Every page asks for 20 items, and the caller supplies the page index as is.
     */
    suspend fun fetchPage(page: Int): List<RecommendItem>? = safeCall { api.getRecDrama(page, PAGE_SIZE) }.getData()

    suspend fun fetchEpisodeInfo(params: HashMap<String, Any>): EpisodeInfoBean? =
        safeCall { api.getDramaDetail(HashMap(params)) }.getData()

    companion object {
        const val PAGE_SIZE = 20
    }
}
