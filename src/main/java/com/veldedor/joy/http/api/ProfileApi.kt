/*
 * Declares one Retrofit call that fetches the member recommendation books.
 */
package com.veldedor.joy.http.api

import app.channel.ApiResult
import app.channel.BookItem
import app.constants.UrlPaths
import retrofit2.http.GET

interface ProfileApi {
    @GET(UrlPaths.memberRecommendPath)
    suspend fun getMemberRecommendBookList(): ApiResult<List<BookItem>>
}
