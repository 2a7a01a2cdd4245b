/*
 * Wraps its one ProfileApi call in the base repository's safeCall and returns the unwrapped list
 * of BookItem.
 */
package com.veldedor.joy.model

import app.channel.BookItem
import com.veldedor.joy.base.BaseRepository
import com.veldedor.joy.http.api.ProfileApi
import javax.inject.Inject

class ProfileRepository @Inject constructor(private val api: ProfileApi) : BaseRepository() {
    /** Dramas recommended to members. */
    suspend fun fetchItems(): List<BookItem> = safeCall { api.getMemberRecommendBookList() }.getData()
}
