/*
 * Robolectric tests of the TradPlus ad path: each test builds AdParams for TRADPLUS on a resumed
 * AppCompatActivity, loads an interstitial or splash unit whose JSON config is set per unit id,
 * drains the main looper so posted callbacks arrive, then compares the strings its listeners
 * appended to events, in order.
 */
package com.bytedance.ad.tradplus

import adloader.AdLoader
import admodel.AdGroup
import channel.AdUnit
import adparams.AdParams
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.admanger.base.AdData
import com.bytedance.admanger.base.AdEventInfo
import com.bytedance.admanger.base.BaseAd
import com.bytedance.admanger.base.InterstitialAd
import com.bytedance.admanger.base.SplashAdApi
import com.bytedance.admanger.config.AdPlatformType
import com.bytedance.admanger.config.AdType
import com.tradplus.ads.mgr.TPAdMgr
import com.veldedor.joy.manager.PlayController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TradPlusAdsTest {
    /**
     * JUnit makes a new instance per test, so each test starts with an empty list and asserts its
     * exact contents.
     */
    private val events = mutableListOf<String>()
    /**
     * setup() takes the activity through create, start and resume, so ads get a live activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Runs every task queued on the main looper; callbacks posted by loads and shows appear only
     * after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The show entry packs source name, source id and eCPM, so one string checks all three.
     */
    private val splashListener = object : SplashAdApi.SplashListener {
        override fun onTimeout(type: AdPlatformType) { events += "timeout" }
        override fun onFail(type: AdPlatformType, error: String, info: AdEventInfo?) { events += "fail:$error" }
        override fun onShow(type: AdPlatformType, info: AdEventInfo) { events += "show:${info.adSourceName}:${info.adSourceId}:${info.bidEcpm}" }
        override fun onClick(type: AdPlatformType, info: AdEventInfo) { events += "click" }
        override fun onClose(type: AdPlatformType, info: AdEventInfo) { events += "close" }
    }

    private fun params(type: AdType, unit: String) =
        AdParams(AdParams.Builder().setActivity(activity).setAdUnitId(unit).setAdType(type).setPlatform(AdPlatformType.TRADPLUS))

    @Test
    fun interstitialWithoutFillReportsTheFailureToTheScreenListener() {
        // The listener is attached before idle(), so the failure posted by the load still reaches
        // it.
        val ad = AdLoader.load(params(AdType.interstitial, "unit-empty")) as InterstitialAd
        ad.setAdListener(object : BaseAd.AdListener {
            override fun onAdPaid(type: AdPlatformType, data: AdData?) { events += "paid" }
            override fun onAdLoaded(type: AdPlatformType, data: AdData?) { events += "loaded" }
            override fun onAdClosed(type: AdPlatformType, data: AdData?) { events += "closed" }
            override fun onAdClicked(type: AdPlatformType, data: AdData?) { events += "clicked" }
            override fun onAdShown(type: AdPlatformType, data: AdData?) { events += "shown" }
            override fun onAdFailed(type: AdPlatformType, error: String?, data: AdData?) { events += "failed:$type:$error" }
        })
        idle()
        ad.show(activity)
        idle()
        assertFalse(ad.isReady())
        // show() on the unready ad adds nothing: the single entry is the load failure with its
        // platform and error text.
        assertEquals(listOf("failed:TRADPLUS:no fill"), events)
    }

    /**
     * Config and listener go in before preload(), so a failing preload is reported within this
     * helper's idle().
     */
    private fun splash(unit: String, config: String) = TPSplashAd(params(AdType.splash, unit)).apply {
        setDefaultConfig(config)
        setInteractionListener(splashListener)
        preload()
        idle()
    }

    @Test
    fun customTaurusxSplashAdapterLoadsAndItsShowReachesTheSplashListener() {
        val ad = splash("unit-splash", """{"className":"com.tradplus.ads.taurusx.TaurusxSplash","placementId":"p1","name":"TaurusX","ecpm":"1.5"}""")
        ad.show()
        idle()
        // The source id is the unit id, not the placementId p1, and the close follows the show.
        assertEquals(listOf("show:TaurusX:unit-splash:1.5", "close"), events)
    }

    @Test
    fun adapterLoadFailureReachesTheSplashListener() {
        splash("unit-splash-2", """{"className":"com.tradplus.ads.taurusx.TaurusxSplash","name":"TaurusX"}""")
        // No show() call: this config without a placementId fails from preload alone.
        assertEquals(listOf("fail:no fill"), events)
    }

    @Test
    fun playerInterstitialFromTheStartScenePoolShowsAndItsCloseRunsTheCallback() {
        TPAdMgr.setDefaultConfig("unit-mid", """{"className":"com.tradplus.ads.taurusx.TaurusxInterstitial","placementId":"p2","name":"TaurusX"}""")
        val controller = PlayController()
        controller.loadAds(listOf(AdGroup("play_start", listOf(AdUnit(3, "unit-mid"), AdUnit(1, "unit-splash-kind")))), activity, null, null, null)
        idle()
        controller.showInterstitialAd { events += "closed" }
        idle()
        // The callback's entry is the only one, so it ran once when the interstitial closed.
        assertEquals(listOf("closed"), events)
    }

    @Test
    fun biddingUnitLoadsWithTheTokenItsAdapterGivesAndAnotherPayloadDoesNotFill() {
        TPAdMgr.setDefaultConfig("unit-bid", """{"className":"com.tradplus.ads.taurusx.TaurusxInterstitial","placementId":"p9","name":"TaurusX","bidding":"1"}""")
        // Same adapter and placement as unit-bid, but a Bidding-Payload value instead of the
        // bidding flag.
        TPAdMgr.setDefaultConfig("unit-forged", """{"className":"com.tradplus.ads.taurusx.TaurusxInterstitial","placementId":"p9","name":"TaurusX","Bidding-Payload":"token-p8"}""")
        val bid = AdLoader.load(params(AdType.interstitial, "unit-bid")) as InterstitialAd
        val forged = AdLoader.load(params(AdType.interstitial, "unit-forged")) as InterstitialAd
        idle()
        assertTrue(bid.isReady())
        assertFalse(forged.isReady())
    }
}
