package com.veldedor.joy.manager

import app.channel.AdStrategyConfig
import com.veldedor.joy.contract.IAdContract
import com.veldedor.joy.model.PublicShareModel
import com.veldedor.joy.util.LogUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The app's [IAdContract] (through TheRouter): the ad strategy fetched from the server, and the ad
 * events passed to the backend through the sign-in model's report.
 */
object AdContractManager : IAdContract {
    private val scope = MainScope()
    private var config: AdStrategyConfig? = null

    fun loadConfig(model: PublicShareModel) {
        scope.launch {
            runCatching { model.fetchAdStrategy() }
                .onSuccess { config = it }
                .onFailure { LogUtil.e("ad strategy: ${it.message}") }
        }
    }

    override fun getAdConfig(): AdStrategyConfig? = config

    /** No interstitial is preloaded through the contract: the player loads its own. */
    override fun isInterstitialReady(): Boolean = false

    override fun isInterstitialEnabled(): Boolean = config?.isOpenInAd == true

    override fun adStep(): Int = config?.adInterval ?: 2

    override fun adStartEpisode(): Int = config?.adStartInterval ?: 3

    override fun trackEvent(event: String, params: HashMap<String, Any>, callback: (Boolean) -> Unit) =
        UserManager.signIn.reportEvent(event, params, callback)

    override fun reportEvent(event: String, params: HashMap<String, Any?>, callback: (Boolean) -> Unit) {
        val sent = HashMap<String, Any>()
        params.forEach { (k, v) -> if (v != null) sent[k] = v }
        UserManager.signIn.reportEvent(event, sent, callback)
    }
}
