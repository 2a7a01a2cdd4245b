/*
 * Wraps the member recommended-book list request as an argument-free callable probe.
 */
package com.veldedor.joy.ui

import com.veldedor.joy.http.api.ProfileApi

class MemberRecommendBookListProbe(private val api: ProfileApi) {
    suspend operator fun invoke() = api.getMemberRecommendBookList()
}
