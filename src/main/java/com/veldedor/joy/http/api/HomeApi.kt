/*
 * Declares the Retrofit calls for the home tabs and for paged channel content.
 */
package com.veldedor.joy.http.api

import app.channel.ApiResult
import app.channel.ChannelPageData
import app.channel.HomeTabData
import app.constants.UrlPaths
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeApi {
    /** The next page of a channel, from the token ("MVtN93") of the page before. */
    @GET(UrlPaths.channelMorePath)
    suspend fun getHomeBitsMore(@Query("token") token: String, @Query("page") page: Int, @Query("isPopular") isPopular: Boolean): ApiResult<List<ChannelPageData>>

    @GET(UrlPaths.homeTabsPath)
    suspend fun getHomeTabs(): ApiResult<HomeTabData>

    /**
     * Loads a tab's content by label id and page; getHomeBitsMore continues from a token instead,
     * and isPopular is sent as true or false.
     */
    @GET(UrlPaths.channelPath)
    suspend fun getChannel(@Query("labelId") labelId: Int, @Query("page") page: Int, @Query("isPopular") isPopular: Boolean): ApiResult<List<ChannelPageData>>
}
