/*
 * Sends the map given at construction to saveUserRatingStar unchanged, reusing that same map on
 * every invocation.
 */
package com.veldedor.joy.ui

import com.veldedor.joy.http.api.GlowApi

class SaveUserRatingStarProbe(
    private val api: GlowApi,
    private val userRatingStar: HashMap<String, Any?>,
) {
    suspend operator fun invoke() = api.saveUserRatingStar(userRatingStar)
}
