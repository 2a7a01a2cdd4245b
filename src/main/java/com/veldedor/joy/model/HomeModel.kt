/*
 * Every call runs inside the base repository's safeCall and returns getData's result, typed
 * non-null here; page and isPopular pass through unchanged.
 */
package com.veldedor.joy.model

import app.channel.ChannelPageData
import app.channel.HomeTabData
import com.veldedor.joy.base.BaseRepository
import com.veldedor.joy.http.api.HomeApi
import javax.inject.Inject

/** The home screen: channel tabs, a channel's sections, and the next page by token. */
class HomeModel @Inject constructor(private val api: HomeApi) : BaseRepository() {
    suspend fun fetchTabs(): HomeTabData = safeCall { api.getHomeTabs() }.getData()

    /**
     * A channel's page is keyed by its numeric label id.
     */
    suspend fun fetchChannel(labelId: Int, page: Int, isPopular: Boolean): List<ChannelPageData> =
        safeCall { api.getChannel(labelId, page, isPopular) }.getData()

    /**
     * Later pages are keyed by a token string instead of a label id.
     */
    suspend fun fetchMore(token: String, page: Int, isPopular: Boolean): List<ChannelPageData> =
        safeCall { api.getHomeBitsMore(token, page, isPopular) }.getData()
}
