package com.veldedor.joy.manager

import adloader.AdLoader
import adparams.AdParams
import androidx.appcompat.app.AppCompatActivity
import app.channel.AdStrategyConfig
import com.bytedance.admanger.base.InterstitialAd
import com.bytedance.admanger.config.AdPlatformType
import com.bytedance.admanger.config.AdType
import com.veldedor.joy.bean.AdScene
import com.veldedor.joy.contract.IAdContract
import com.veldedor.joy.model.PublicShareModel
import com.veldedor.joy.util.LogUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The app's [IAdContract] (through TheRouter): the ad strategy fetched from the server, the
 * interstitial the main screen shows on the player's back-exit event, and the ad events passed to
 * the backend through the sign-in model's report.
 */
object AdContractManager : IAdContract {
    private val scope = MainScope()
    private var config: AdStrategyConfig? = null
    private var interstitial: InterstitialAd? = null
    private var model: PublicShareModel? = null

    fun loadConfig(model: PublicShareModel) {
        scope.launch {
            runCatching { model.fetchAdStrategy() }
                .onSuccess { config = it }
                .onFailure { LogUtil.e("ad strategy: ${it.message}") }
        }
    }

    override fun getAdConfig(): AdStrategyConfig? = config

    /** Loads the app's interstitial: the first interstitial unit of the server's interstitial scene. */
    fun loadInterstitial(activity: AppCompatActivity, model: PublicShareModel) {
        this.model = model
        scope.launch {
            runCatching { model.fetchAdList(AdScene.PLAY_START.location, "3") }
                .onSuccess { groups ->
                    val unit = groups.flatMap { it.items }.firstOrNull { it.kind == AdKindType.INTERSTITIAL.code } ?: return@onSuccess
                    val builder = AdParams.Builder().setActivity(activity).setAdUnitId(unit.adUnitId)
                        .setAdType(AdType.interstitial).setPlatform(AdPlatformType.TRADPLUS)
                    interstitial = AdLoader.load(AdParams(builder)) as? InterstitialAd
                }
                .onFailure { LogUtil.e("interstitial: ${it.message}") }
        }
    }

    /** Shows the loaded interstitial, which is used up, and loads the next one. */
    fun showInterstitial(activity: AppCompatActivity) {
        if (!isInterstitialReady()) return
        interstitial?.show(activity)
        interstitial = null
        model?.let { loadInterstitial(activity, it) }
    }

    fun releaseInterstitial() {
        interstitial?.destroy()
        interstitial = null
    }

    override fun isInterstitialReady(): Boolean = interstitial?.isReady() == true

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
