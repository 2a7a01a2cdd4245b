/*
 * Wraps a fixed first-page request, passing 1 and 1, as a callable probe.
 */
package com.veldedor.joy.ui

import com.veldedor.joy.http.api.GlowApi

class GlowFirstPageProbe(private val api: GlowApi) {
    suspend operator fun invoke() = api.firstPage(1, 1)
}
