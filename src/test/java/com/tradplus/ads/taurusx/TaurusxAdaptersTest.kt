/*
 * Loads the TaurusX interstitial, rewarded video and media video adapters through the TradPlus ad
 * objects, after registering for each unit an offline config that names the adapter class and a
 * placement; an empty placement ends in a no-fill failure. Every listener appends to one shared
 * events list, with load results tagged by unit and show-time callbacks untagged, so each
 * assertion fixes the whole order of loads, failures, playback, click and close. The main looper
 * is idled after the loads and after showing, so posted callbacks land before the check.
 */
package com.tradplus.ads.taurusx

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.taurusx.tax.api.TaurusXAd
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.common.TPVideoAdPlayer
import com.tradplus.ads.base.common.TPVideoPlayerListener
import com.tradplus.ads.mgr.TPAdMgr
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import com.tradplus.ads.open.interstitial.TPInterstitial
import com.tradplus.ads.open.mediavideo.MediaVideoAdListener
import com.tradplus.ads.open.mediavideo.TPMediaVideo
import com.tradplus.ads.open.reward.RewardAdListener
import com.tradplus.ads.open.reward.TPReward
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The TaurusX adapters, loaded and shown by the TradPlus stand-in as TradPlus does; the user taps each shown ad. */
@RunWith(RobolectricTestRunner::class)
class TaurusxAdaptersTest {
    /**
     * JUnit builds a new test instance for each test method, so the event list and the activity
     * start fresh in every test.
     */
    private val events = mutableListOf<String>()
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Set before any ad loads, so each ad that is shown is also tapped and reports a click.
     */
    init { TaurusXAd.tapWhenShown = true }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Names the adapter and its placement (none: no fill) in the unit's offline config. */
    private fun unit(unit: String, adapter: String, placement: String) = unit.also {
        // For example, unit("tx-inter", "TaurusxInterstitial", "p1") registers className
        // com.tradplus.ads.taurusx.TaurusxInterstitial with placementId p1 under the key
        // "tx-inter", and returns that key for the ad object.
        TPAdMgr.setDefaultConfig(it, """{"className":"com.tradplus.ads.taurusx.$adapter","placementId":"$placement","name":"TaurusX"}""")
    }

    private fun interstitialListener(tag: String) = object : InterstitialAdListener {
        override fun onAdLoaded(info: TPAdInfo?) { events += "$tag:loaded" }
        override fun onAdFailed(error: TPAdError) { events += "$tag:failed:${error.errorMsg}" }
        override fun onAdImpression(info: TPAdInfo?) { events += "shown" }
        override fun onAdClicked(info: TPAdInfo?) { events += "clicked" }
        override fun onAdClosed(info: TPAdInfo?) { events += "closed" }
        override fun onAdVideoError(info: TPAdInfo?, error: TPAdError?) { events += "videoError" }
        override fun onAdVideoStart(info: TPAdInfo?) { events += "videoStart" }
        override fun onAdVideoEnd(info: TPAdInfo?) { events += "videoEnd" }
    }

    private fun rewardListener(tag: String) = object : RewardAdListener {
        override fun onAdLoaded(info: TPAdInfo?) { events += "$tag:loaded" }
        override fun onAdFailed(error: TPAdError) { events += "$tag:failed:${error.errorMsg}" }
        override fun onAdImpression(info: TPAdInfo?) { events += "shown" }
        override fun onAdVideoStart(info: TPAdInfo?) { events += "videoStart" }
        override fun onAdVideoEnd(info: TPAdInfo?) { events += "videoEnd" }
        override fun onAdClosed(info: TPAdInfo?) { events += "closed" }
        override fun onAdVideoError(info: TPAdInfo?, error: TPAdError?) { events += "videoError" }
        override fun onAdClicked(info: TPAdInfo?) { events += "clicked" }
        override fun onAdReward(info: TPAdInfo?) { events += "reward" }
    }

    private fun mediaListener(tag: String) = object : MediaVideoAdListener {
        override fun onAdLoaded(info: TPAdInfo?) { events += "$tag:loaded" }
        override fun onAdFailed(error: TPAdError) { events += "$tag:failed:${error.errorMsg}" }
        override fun onAdClicked(info: TPAdInfo?) { events += "clicked" }
        override fun onAdVideoError(info: TPAdInfo?, error: TPAdError?) { events += "videoError" }
        override fun onAdVideoStart(info: TPAdInfo?) { events += "videoStart" }
        override fun onAdVideoEnd(info: TPAdInfo?) { events += "videoEnd" }
        override fun onAdSkiped(info: TPAdInfo?) { events += "skip" }
        // Pause, resume, progress and tap are not recorded, so only video start, video end, video
        // error, click, skip and the load outcomes can appear in the list.
        override fun onAdPause(info: TPAdInfo?) {}
        override fun onAdResume(info: TPAdInfo?) {}
        override fun onAdProgress(info: TPAdInfo?, progress: Float, duration: Double) {}
        override fun onAdTapped(info: TPAdInfo?) {}
    }

    @Test
    fun interstitialReportsItsLoadItsNoFillAndTheClick() {
        // Only this filled ad is shown later; the empty-placement unit exists to produce the
        // tagged no-fill failure.
        val ad = TPInterstitial(activity, unit("tx-inter", "TaurusxInterstitial", "p1")).apply { setAdListener(interstitialListener("fill")); loadAd() }
        TPInterstitial(activity, unit("tx-inter-none", "TaurusxInterstitial", "")).apply { setAdListener(interstitialListener("none")); loadAd() }
        idle()
        ad.showAd(activity, "")
        idle()
        assertEquals(listOf("fill:loaded", "none:failed:no fill", "shown", "clicked", "closed"), events)
    }

    @Test
    fun rewardedReportsItsLoadItsNoFillTheClickAndTheReward() {
        val ad = TPReward(activity, unit("tx-reward", "TaurusxInterstitialVideo", "p2")).apply { setAdListener(rewardListener("fill")); loadAd() }
        TPReward(activity, unit("tx-reward-none", "TaurusxInterstitialVideo", "")).apply { setAdListener(rewardListener("none")); loadAd() }
        idle()
        ad.showAd(activity, "")
        idle()
        // The rewarded flow adds video start, video end and the reward between impression and
        // close, with the click arriving after the video starts.
        assertEquals(listOf("fill:loaded", "none:failed:no fill", "shown", "videoStart", "clicked", "videoEnd", "reward", "closed"), events)
    }

    @Test
    fun mediaVideoReportsItsLoadItsNoFillAMissingPlayerAndTheClick() {
        val player = object : TPVideoPlayerListener {
            // The media adapter needs the player object to be a TPVideoAdPlayer; the noplayer unit
            // passes no listener at all and fails with that message.
            override fun getTPVideoPlayer(): Any = TPVideoAdPlayer(activity)
            override fun getContentProgressProvider(): Any? = null
        }
        val container = FrameLayout(activity)
        val ad = TPMediaVideo(activity, unit("tx-media", "TaurusxMediaVideo", "p3")).apply { setAdListener(mediaListener("fill")); loadAd(container, player) }
        TPMediaVideo(activity, unit("tx-media-none", "TaurusxMediaVideo", "")).apply { setAdListener(mediaListener("none")); loadAd(container, player) }
        // This failure leads the expected list even though the filled unit started loading first.
        TPMediaVideo(activity, unit("tx-media-noplayer", "TaurusxMediaVideo", "p3")).apply { setAdListener(mediaListener("noplayer")); loadAd(container, null) }
        idle()
        // The media ad is started through its videoAd rather than a show call, and the expected
        // list ends at the click with no video end or close.
        ad.videoAd.start("")
        idle()
        assertEquals(listOf("noplayer:failed: Video object is not TPVideoAdPlayer", "fill:loaded", "none:failed:no fill", "videoStart", "clicked"), events)
    }
}
