package com.veldedor.joy.http.api

import app.channel.ApiResult
import app.constants.UrlPaths
import com.veldedor.joy.bean.EpisodeInfoBean
import feed.RecommendItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@JvmSuppressWildcards
interface DramaApi {
    /** The dramas whose ids are joined under "eY4eMn". */
    @POST(UrlPaths.episodeItemsPath)
    suspend fun getEpisodeItems(@Body params: HashMap<String, Any?>): ApiResult<List<EpisodeInfoBean>>

    @GET(UrlPaths.recommendDramaPath)
    suspend fun getRecDrama(@Query("page") page: Int, @Query("size") size: Int): ApiResult<List<RecommendItem>>

    /** One drama with its episodes, from a chapter id ("KF3ZfE" 1) or an episode number ("KF3ZfE" 2). */
    @POST(UrlPaths.dramaDetailPath)
    suspend fun getDramaDetail(@Body params: HashMap<String, Any?>): ApiResult<EpisodeInfoBean>
}
