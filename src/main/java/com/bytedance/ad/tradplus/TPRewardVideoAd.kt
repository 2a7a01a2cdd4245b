/*
 * Wraps a TradPlus TPReward rewarded video behind the app's RewardAdApi, so callers load, check
 * and show it without touching the SDK. The constructor creates the SDK object for the configured
 * unit and attaches one listener; loadAd and isReady simply delegate to it. Each SDK callback is
 * turned into a call on the RewardListener given to setInteractionListener, tagged TRADPLUS, with
 * an AdEventInfo built from the TPAdInfo where one is available. After onDestroy the SDK reference
 * is null, so every later call quietly does nothing.
 */
package com.bytedance.ad.tradplus

import android.app.Activity
import adutil.AdFormat
import adparams.AdParams
import com.bytedance.admanger.base.AbsAd
import com.bytedance.admanger.base.AdEventInfo
import com.bytedance.admanger.base.AdListeners
import com.bytedance.admanger.base.RewardAdApi
import com.bytedance.admanger.config.AdPlatformType
import com.bytedance.admanger.config.AdType
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.reward.RewardAdListener
import com.tradplus.ads.open.reward.TPReward

/**
 * adParams is kept as a property because the listener callbacks read adUnitId from it long after
 * construction.
 */
internal class TPRewardVideoAd(private val adParams: AdParams) : AbsAd(adParams.activity), RewardAdApi{

    // 实例
    private var rewardAd: TPReward? = null
    // 回调接口
    private var rewardListener: RewardAdApi.RewardListener? = null

    override fun loadAd() {
        rewardAd?.loadAd()
    }

    /**
     * Reports false both before the SDK has an ad and after onDestroy has cleared the instance.
     */
    override fun isReady(): Boolean {
        return rewardAd?.isReady() ?: false
    }

    override fun show(activity: Activity?) {
        // Showing needs a live activity; a finishing one or a destroyed ad makes the call a no-op.
        if(activity == null || activity.isFinishing || rewardAd == null){
            return
        }
        rewardAd?.showAd(activity, "")
    }

    override fun setInteractionListener(adInteractionListener: AdListeners.AdEventListener?) {
        // A listener of any other AdEventListener type fails the safe cast and leaves
        // rewardListener null, so every event below is dropped.
        rewardListener = adInteractionListener as? RewardAdApi.RewardListener
    }

    /**
     * Runs after the property initializers above, so the assignment is not overwritten; callbacks
     * read rewardListener when they fire, so the listener may be set after construction.
     */
    init {
        // 创建广告实例
        rewardAd = TPReward(adParams.activity, adParams.adUnitId)
        // 设置广告监听
        rewardAd?.setAdListener(object :RewardAdListener{
            override fun onAdLoaded(info: TPAdInfo?) {
            }

            // Load failures carry no TPAdInfo, so the event info is null and only the SDK message
            // is passed on.
            override fun onAdFailed(error: TPAdError?) {
                rewardListener?.onFail(AdPlatformType.TRADPLUS, error?.errorMsg, null)
            }

            override fun onAdImpression(info: TPAdInfo?) {
                // Missing source name or precision become empty strings, while the eCPM goes
                // through AdFormat.formatEcpm even when null.
                rewardListener?.onShow(AdPlatformType.TRADPLUS,
                    AdEventInfo(
                        info?.adSourceName?:"",
                        adParams.adUnitId,
                        ""
                        ,AdFormat.formatEcpm(info?.ecpm),info?.ecpmPrecision?:"",AdType.reward))
            }

            override fun onAdVideoStart(info: TPAdInfo?) {

            }

            override fun onAdVideoEnd(info: TPAdInfo?) {

            }

            override fun onAdClosed(info: TPAdInfo?) {
                rewardListener?.onClose(AdPlatformType.TRADPLUS,
                    AdEventInfo(
                        info?.adSourceName?:"",
                        adParams.adUnitId,
                        ""
                        ,AdFormat.formatEcpm(info?.ecpm),info?.ecpmPrecision?:"",AdType.reward));
            }

            override fun onAdVideoError(info: TPAdInfo?, error: TPAdError?) {
                rewardListener?.onFail(AdPlatformType.TRADPLUS,
                    error?.errorMsg, AdEventInfo(
                        info?.adSourceName?:"",
                        adParams.adUnitId,
                        ""
                        ,AdFormat.formatEcpm(info?.ecpm),
                        info?.ecpmPrecision?:"",
                        AdType.reward));
            }

            override fun onAdClicked(info: TPAdInfo?) {
                rewardListener?.onClick(AdPlatformType.TRADPLUS,
                    AdEventInfo(
                        info?.adSourceName?:"",
                        adParams.adUnitId,
                        ""
                        ,AdFormat.formatEcpm(info?.ecpm),info?.ecpmPrecision?:"",AdType.reward));
            }

            override fun onAdReward(info: TPAdInfo?) {
                // The reward event carries only the platform, with no ad details.
                rewardListener?.onReward(AdPlatformType.TRADPLUS)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The SDK object is released after the base cleanup and then dropped, so later loadAd,
        // isReady and show calls do nothing.
        rewardAd?.onDestroy()
        rewardAd = null
    }

}
