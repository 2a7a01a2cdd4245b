/*
 * Each ad type gets its own TradPlus wrapper, built from the params. The caller receives it as
 * Any? and must cast it before use. Splash is the one branch that calls preload instead of loadAd.
 */
package adloader

import adparams.AdParams
import com.bytedance.ad.tradplus.TPBannerAd
import com.bytedance.ad.tradplus.TPInterstitialAd
import com.bytedance.ad.tradplus.TPMediaVideoAd
import com.bytedance.ad.tradplus.TPNativeAd
import com.bytedance.ad.tradplus.TPRewardVideoAd
import com.bytedance.ad.tradplus.TPSplashAd
import com.bytedance.admanger.config.AdType

/** Builds the platform wrapper for the ad type and starts its load. */
object AdLoader {
    fun load(params: AdParams): Any? = when (params.adType) {
        AdType.interstitial -> TPInterstitialAd(params).apply { loadAd() }
        AdType.mediaVideo -> TPMediaVideoAd(params).apply { loadAd() }
        AdType.native_ -> TPNativeAd(params).apply { loadAd() }
        AdType.reward -> TPRewardVideoAd(params).apply { loadAd() }
        AdType.splash -> TPSplashAd(params).apply { preload() }
        AdType.banner -> TPBannerAd(params).apply { loadAd() }
    }
}
