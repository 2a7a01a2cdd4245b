/*
 * Wraps a TradPlus TPSplash splash ad behind SplashAdApi and adds a timeout. loadAd does nothing;
 * preload is the real entry point: it marks the ad preloaded, applies any default config, attaches
 * the listener, asks the SDK to load and starts a countdown of adParams.timeout milliseconds. show
 * and showInContainer present the ad only after preload and only once the SDK reports it ready. An
 * impression cancels the countdown; if the countdown ends first, two flags decide whether the
 * caller gets onTimeout, whether the SDK ad is destroyed, or whether the ad is shown anyway. Close
 * and show-failure callbacks destroy the SDK ad.
 */
package com.bytedance.ad.tradplus

import android.os.CountDownTimer
import android.view.ViewGroup
import utils.Logger
import adutil.AdFormat
import adparams.AdParams
import com.bytedance.admanger.base.AbsAd
import com.bytedance.admanger.base.AdEventInfo
import com.bytedance.admanger.base.AdListeners
import com.bytedance.admanger.base.SplashAdApi
import com.bytedance.admanger.config.AdPlatformType
import com.bytedance.admanger.config.AdType
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.bean.TPBaseAd
import com.tradplus.ads.open.splash.SplashAdListener
import com.tradplus.ads.open.splash.TPSplash

internal class TPSplashAd(private val adParams: AdParams) : AbsAd(adParams.activity), SplashAdApi,DefaultConfigSetter {

    companion object{
        private const val TAG = "TradPlusLogger"
    }

    // tp实例
    private var tpSplash: TPSplash? = null
    // 回调
    private var interactionListener: SplashAdApi.SplashListener? = null
    // 是否已经预加载
    private var preloaded = false
    // 是否超时基于兜底
    private var fallbackOnTimeout = false
    // 超时是否继续展示开屏
    private var keepSplashOnTimeout=false
    // 当前倒计时
    private var countDownTimer: CountDownTimer? = null
    // 配置模板
    private var defaultConfig: String = ""

    override fun loadAd() {
        // do nothing
    }

    private fun startCountdown() {
        // A repeated preload would otherwise leave an older timer running, which could fire
        // onTimeout a second time.
        countDownTimer?.cancel()
        // Ticks every second only to log; for example, a timeout of 3000 logs roughly 3000, 2000
        // and 1000 ms remaining before onFinish.
        countDownTimer = object : CountDownTimer(adParams.timeout, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Logger.log(TAG,"timer down--->>>${millisUntilFinished}")
            }

            override fun onFinish() {
                Logger.log(TAG,"timer down--->>>finish")

                // Cases: fallback true reports timeout, destroying the ad only when keep is false;
                // fallback false with keep false reports and destroys; fallback false with keep
                // true skips the report and shows with no container.
                if (fallbackOnTimeout || !keepSplashOnTimeout) {
                    interactionListener?.onTimeout(AdPlatformType.TRADPLUS);
                    if(!keepSplashOnTimeout){
                        tpSplash?.onDestroy()
                    }
                } else {
                    // fallbackOnTimeout 为 false 且 keepSplashOnTimeout 为 true 时，超时不关闭广告，继续展示
                    if(tpSplash!=null){
                        tpSplash?.showAd(null)
                    }
                }

            }
        }
        // The timer was assigned just above, so the non-null assertion cannot fail here.
        countDownTimer!!.start()
    }

    private fun loadSplash() {
        // An empty string means no config was set, so the SDK keeps its own.
        if(defaultConfig.isNotEmpty()){

            tpSplash?.setDefaultConfig(defaultConfig)
        }
        Logger.log(TAG,"splashAdLoad")
        tpSplash?.setAdListener(object:SplashAdListener{
            override fun onAdLoaded(info: TPAdInfo?, ad: TPBaseAd?) {

            }

            override fun onAdLoadFailed(error: TPAdError?) {
                Logger.log(TAG,"onAdLoadFailed")
                interactionListener?.onFail(AdPlatformType.TRADPLUS,error?.errorMsg?:"",null)
            }

            override fun onAdImpression(info: TPAdInfo?) {
                Logger.log(TAG,"onAdImpression")
                // Once the ad is visible the timeout must not fire, or the caller would get
                // onTimeout after onShow.
                countDownTimer?.cancel()
                interactionListener?.onShow(AdPlatformType.TRADPLUS,
                    AdEventInfo(
                        info?.adSourceName?:""
                        ,adParams.adUnitId,
                        ""
                        ,AdFormat.formatEcpm(info?.ecpm),info?.ecpmPrecision?:"",AdType.splash));
            }

            override fun onAdShowFailed(info: TPAdInfo?, error: TPAdError?) {
                Logger.log(TAG,"onAdShowFailed")
                interactionListener?.onFail(AdPlatformType.TRADPLUS,error?.errorMsg?:"",null)
                tpSplash?.onDestroy()
            }

            override fun onAdClicked(info: TPAdInfo?) {
                Logger.log(TAG,"onAdClicked")
                interactionListener?.onClick(AdPlatformType.TRADPLUS,
                    AdEventInfo(
                        info?.adSourceName?:"",
                        adParams.adUnitId,
                        ""
                        ,AdFormat.formatEcpm(info?.ecpm),info?.ecpmPrecision?:"",AdType.splash));
            }

            override fun onAdClosed(info: TPAdInfo?) {
                Logger.log(TAG,"onAdClosed")
                interactionListener?.onClose(AdPlatformType.TRADPLUS,
                    AdEventInfo(
                        info?.adSourceName?:"",
                        adParams.adUnitId,
                        ""
                        ,AdFormat.formatEcpm(info?.ecpm),info?.ecpmPrecision?:"",AdType.splash));
                tpSplash?.onDestroy()
            }
        })
        // The countdown starts right after the load request, so the timeout covers both loading
        // and waiting to show.
        tpSplash?.loadAd(null)
        startCountdown()
    }

    override fun setInteractionListener(adInteractionListener: AdListeners.AdEventListener?) {
        this.interactionListener = adInteractionListener as? SplashAdApi.SplashListener;
    }

    override fun preload() {
        preloaded = true;
        loadSplash();
    }

    override fun show() {
        // Without preload no listener is attached and nothing was loaded, so showing is skipped.
        if(!preloaded){
            return;
        }
        if(tpSplash!=null && tpSplash!!.isReady() == true){
            tpSplash?.showAd(null)
        }
    }

    /**
     * Same rules as show, but the ad is drawn in the given container; a null container is passed
     * straight to the SDK.
     */
    fun showInContainer(container: ViewGroup?) {
        if(!preloaded){
            return;
        }
        if(tpSplash!=null && tpSplash!!.isReady() == true){
            tpSplash?.showAd(container)
        }
    }

    init {
        // Created at construction, but no load happens until preload.
        tpSplash = TPSplash(adParams.activity, adParams.adUnitId);

    }

    override fun onDestroy() {
        super.onDestroy()
        if(tpSplash!=null){
            tpSplash?.onDestroy()
        }
        tpSplash = null;
    }

    /**
     * loadSplash reads this value only once, so it takes effect only if set before preload.
     */
    override fun setDefaultConfig(resContent: String) {
        this.defaultConfig = resContent
    }


}
