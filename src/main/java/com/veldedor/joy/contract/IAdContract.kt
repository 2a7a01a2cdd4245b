package com.veldedor.joy.contract

import app.channel.AdStrategyConfig

/** The app's ad service: strategy config, interstitial gating and ad event reports. */
interface IAdContract {
    fun getAdConfig(): AdStrategyConfig?
    fun isInterstitialReady(): Boolean
    fun isInterstitialEnabled(): Boolean
    fun adStep(): Int
    fun adStartEpisode(): Int
    fun trackEvent(event: String, params: HashMap<String, Any>, callback: (Boolean) -> Unit)
    fun reportEvent(event: String, params: HashMap<String, Any?>, callback: (Boolean) -> Unit)
}
