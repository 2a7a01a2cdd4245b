package com.veldedor.joy.ui

import com.veldedor.joy.http.api.GlowApi

/**
 * The ad strategy, which carries the hot (warm) start splash settings; nothing is caught here.
 */
internal suspend fun FetchHotStartAdCoroutine(glow: GlowApi) = glow.getAdStrategy()
