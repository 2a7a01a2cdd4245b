/*
 * Wraps a fixed second-page request, passing 2 then 1, as a callable probe.
 */
package com.veldedor.joy.ui

import com.veldedor.joy.http.api.GlowApi

class GlowSecondPageProbe(private val api: GlowApi) {
    suspend operator fun invoke() = api.secondPage(2, 1)
}
