/*
 * Adapts a TradPlus interstitial to the app's AdInstance contract. The constructor builds the SDK
 * object and registers one SDK listener, and the public methods load, show, query and destroy it.
 * Failure, impression, click and close events from the SDK become calls on the InteractionListener
 * given to setInteractionListener, each tagged with AdPlatformType.TRADPLUS. Loaded events and
 * video events are dropped. After onDestroy the SDK reference is null, so loading and showing do
 * nothing and isReady reports false.
 */
package com.bytedance.ad.tradplus

import android.app.Activity
import adutil.AdFormat
import adparams.AdParams
import com.bytedance.admanger.base.AbsAd
import com.bytedance.admanger.base.AdCallbacks
import com.bytedance.admanger.base.AdEventInfo
import com.bytedance.admanger.base.AdInstance
import com.bytedance.admanger.config.AdPlatformType
import com.bytedance.admanger.config.AdType
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import com.tradplus.ads.open.interstitial.TPInterstitial

/**
 * Wraps one TPInterstitial bound to adParams.adUnitId. SDK callbacks go to whichever listener is set
 * at the moment they fire.
 */
class TPInterstitialAd(
    private val adParams: AdParams
) : AdInstance, AbsAd(adParams.activity), TradPlusAd {

    /**
     * Stays null until setInteractionListener is called, and any SDK event that fires while it is
     * null is lost.
     */
    private var adListener: AdCallbacks.InteractionListener? = null
    private var resContent: String = ""

    private var interstitial: TPInterstitial? = null

    init {
        interstitial = TPInterstitial(adParams.activity, adParams.adUnitId)
        // The listener is registered once, here, so the same callbacks serve every load and show
        // until onDestroy.
        interstitial?.setAdListener(object : InterstitialAdListener {
            override fun onAdLoaded(adInfo: TPAdInfo?) {}

            override fun onAdFailed(error: TPAdError?) {
                // The event info argument is always null for failures, so only the SDK message
                // reaches the listener, and a null error gives a null message.
                adListener?.onFail(AdPlatformType.TRADPLUS, error?.errorMsg, null)
            }

            override fun onAdImpression(adInfo: TPAdInfo?) {
                // adSourceId takes this wrapper's ad unit id rather than a value from adInfo. A
                // null adInfo still sends the event, with empty strings for the source name and
                // the precision.
                adListener?.onImpression(
                    AdPlatformType.TRADPLUS, AdEventInfo(
                        adSourceName = adInfo?.adSourceName ?: "",
                        adSourceId = adParams.adUnitId,
                        "",
                        bidEcpm = AdFormat.formatEcpm(adInfo?.ecpm),
                        ecpmPrecision = adInfo?.ecpmPrecision ?: "",
                        adType = AdType.interstitial
                    )
                )

            }

            override fun onAdClicked(adInfo: TPAdInfo?) {
                // Built field by field in the same way as the impression info.
                adListener?.onClick(AdPlatformType.TRADPLUS, AdEventInfo(
                    adSourceName = adInfo?.adSourceName ?: "",
                    adSourceId = adParams.adUnitId,
                    "",
                    bidEcpm = AdFormat.formatEcpm(adInfo?.ecpm),
                    ecpmPrecision = adInfo?.ecpmPrecision ?: "",
                    adType = AdType.interstitial
                ))
            }

            override fun onAdClosed(adInfo: TPAdInfo?) {
                // Nothing here reloads or resets state after a close.
                adListener?.onClose(AdPlatformType.TRADPLUS, AdEventInfo(
                    adSourceName = adInfo?.adSourceName ?: "",
                    adSourceId = adParams.adUnitId,
                    "",
                    bidEcpm = AdFormat.formatEcpm(adInfo?.ecpm),
                    ecpmPrecision = adInfo?.ecpmPrecision ?: "",
                    adType = AdType.interstitial
                ))
            }

            override fun onAdVideoError(adInfo: TPAdInfo?, error: TPAdError?) {}

            override fun onAdVideoStart(adInfo: TPAdInfo?) {}

            override fun onAdVideoEnd(adInfo: TPAdInfo?) {}
        })
    }

    override fun setInteractionListener(listener: AdCallbacks.InteractionListener?) {
        this.adListener = listener
    }

    override fun getAdId(): String {
        return adParams.adUnitId
    }

    override fun loadAd() { interstitial?.loadAd() }

    override fun show(activity: Activity) {
        // Does nothing, with no callback, when the activity is finishing or the ad is not ready,
        // so a caller can only learn of a skipped show by checking isReady first.
        if (!activity.isFinishing) {
            interstitial?.run {
                if (isReady) {
                    showAd(activity, "")
                }
            }
        }
    }

    override fun setResContent(resContent: String) {
        this.resContent = resContent
    }

    override fun setShowImmediately(showNow: Boolean) {
        if (showNow) {
            showPending = true
        }
    }

    private var showPending: Boolean = false

    override fun onDestroy() {
        // The base class cleanup runs first, then the SDK object is destroyed and dropped, so
        // every later safe call on it becomes a no-op.
        super.onDestroy()
        interstitial?.onDestroy()
        interstitial = null
    }

    override fun isReady(): Boolean {
        // False both before a load completes and after onDestroy.
        return interstitial?.isReady ?: false
    }
}
