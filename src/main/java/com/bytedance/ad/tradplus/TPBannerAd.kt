/*
 * Owns one TradPlus banner view for the screen given in adParams and forwards its SDK callbacks to
 * the listener set through setAdListener. The TPBanner is created in init only when an activity is
 * present. Without one, loadAd, show and the teardown of the view do nothing, and isReady stays
 * false. loadAd puts the view into the container before asking TradPlus to load; the load callback
 * then sets the loaded flag. onDestroy destroys the view, detaches it and drops the reference.
 */
package com.bytedance.ad.tradplus

import adutil.AdFormat
import adparams.AdParams
import com.bytedance.admanger.base.AbsAd
import com.bytedance.admanger.base.AdEventInfo
import com.bytedance.admanger.base.BannerAd
import com.bytedance.admanger.base.BaseAd
import com.bytedance.admanger.config.AdPlatformType
import com.bytedance.admanger.config.AdType
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.banner.BannerAdListener
import com.tradplus.ads.open.banner.TPBanner

/**
 * Wraps one TPBanner bound to adParams.adUnitId, placed in adParams.container. TradPlus shows the
 * banner in it once loaded; the impression is the paid event. SDK callbacks go to whichever
 * listener is set at the moment they fire.
 */
class TPBannerAd(
    private val adParams: AdParams
) : BannerAd, AbsAd(adParams.activity), TradPlusAd {

    private var adListener: BaseAd.AdListener? = null
    /**
     * Set by onAdLoaded and never cleared, so after destroy isReady turns false only because
     * banner becomes null.
     */
    private var loaded = false

    private var banner: TPBanner? = null

    init {
        banner = adParams.activity?.let { TPBanner(it) }
        banner?.setAdListener(object : BannerAdListener {
            override fun onAdLoaded(info: TPAdInfo?) {
                loaded = true
                adListener?.onAdLoaded(AdPlatformType.TRADPLUS, eventInfo(info))
            }

            override fun onAdLoadFailed(error: TPAdError?) {
                adListener?.onAdFailed(AdPlatformType.TRADPLUS, error?.errorMsg, null)
            }

            override fun onAdImpression(info: TPAdInfo?) {
                adListener?.onAdShown(AdPlatformType.TRADPLUS, eventInfo(info))
                adListener?.onAdPaid(AdPlatformType.TRADPLUS, eventInfo(info))
            }

            override fun onAdClicked(info: TPAdInfo?) {
                adListener?.onAdClicked(AdPlatformType.TRADPLUS, eventInfo(info))
            }

            override fun onAdClosed(info: TPAdInfo?) {
                adListener?.onAdClosed(AdPlatformType.TRADPLUS, eventInfo(info))
            }
        })
    }

    // adSourceId is our own unit id, as in the other wrappers.
    private fun eventInfo(adInfo: TPAdInfo?) = AdEventInfo(
        adSourceName = adInfo?.adSourceName ?: "",
        adSourceId = adParams.adUnitId,
        "",
        bidEcpm = AdFormat.formatEcpm(adInfo?.ecpm),
        ecpmPrecision = adInfo?.ecpmPrecision ?: "",
        adType = AdType.banner
    )

    fun loadAd() {
        // Empties the container so it holds only this banner, then adds the view and starts the
        // load. With no container the load still starts, but the view is never attached anywhere.
        banner?.let { view ->
            adParams.container?.removeAllViews()
            adParams.container?.addView(view)
            view.loadAd(adParams.adUnitId)
        }
    }

    override fun setAdListener(listener: BaseAd.AdListener?) {
        this.adListener = listener
    }

    override fun show() {
        banner?.showAd()
    }

    override fun isReady(): Boolean = loaded && banner != null

    override fun destroy() {
        onDestroy()
    }

    /**
     * The base teardown clears the context first. The view is then destroyed, removed from the
     * container and released, so a later show or loadAd does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        banner?.onDestroy()
        adParams.container?.removeView(banner)
        banner = null
    }

    override fun adUnitId(): String = adParams.adUnitId
}
