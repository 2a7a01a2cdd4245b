/*
 * Drives a TradPlus media video ad that plays inside adParams.container, using a player produced
 * by VideoPlayerFactory. The constructor creates the TPMediaVideo and registers its listener.
 * loadAd hands the SDK the container and playerListener, through which the SDK asks for a
 * TPVideoAdPlayer, and show attaches that player to the SDK's display container and starts
 * playback. SDK events are forwarded to a MediaVideoAdInstance.Listener. The showing flag turns
 * true only when the SDK reports video start. Video end or skip calls release, which clears and
 * hides the container but keeps the TPMediaVideo, while onDestroy also destroys and drops it.
 */
package com.bytedance.ad.tradplus

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import adutil.AdFormat
import adutil.AdLog
import adparams.AdParams
import com.bytedance.admanger.base.AbsAd
import com.bytedance.admanger.base.AdCallbacks
import com.bytedance.admanger.base.AdEventInfo
import com.bytedance.admanger.base.MediaVideoAdInstance
import com.bytedance.admanger.config.AdPlatformType
import com.bytedance.admanger.config.AdType
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.common.TPVideoAdPlayer
import com.tradplus.ads.base.common.TPVideoPlayerListener
import com.tradplus.ads.mgr.mediavideo.TPCustomMediaVideoAd
import com.tradplus.ads.open.mediavideo.MediaVideoAdListener
import com.tradplus.ads.open.mediavideo.TPMediaVideo

class TPMediaVideoAd(
    private val adParams: AdParams
) : MediaVideoAdInstance, AbsAd(adParams.activity) {

    override fun setInteractionListener(listener: AdCallbacks.InteractionListener?) {
        // A listener that is not a MediaVideoAdInstance.Listener becomes null through the safe
        // cast, so every SDK event is then dropped instead of raising ClassCastException.
        adListener = listener as? MediaVideoAdInstance.Listener
    }

    override fun getAdId(): String {
        return adParams.adUnitId
    }

    override fun loadAd() {
        // Without a container the load is skipped, and no failure callback is sent.
        adParams.container?.let { mediaVideo?.loadAd(it, playerListener) }
    }

    override fun onDestroy() {
        // Unlike release, this also destroys and nulls the TPMediaVideo, after which loadAd and
        // show do nothing and isReady is false. The showing flag and the container visibility are
        // left as they were.
        super.onDestroy()
        customVideoAd?.onDestroy()
        adParams.container?.removeAllViews()
        mediaVideo?.onDestroy()
        mediaVideo = null
    }

    override fun release() {
        // Reached from the end and skip callbacks. Only the current ad's playback object and views
        // are torn down, and the TPMediaVideo survives.
        showing = false
        customVideoAd?.onDestroy()
        adParams.container?.removeAllViews()
        adParams.container?.visibility = View.INVISIBLE
    }

    override fun isReady(): Boolean {
        return mediaVideo?.isReady ?: false
    }

    override fun isShowing(): Boolean {
        return showing
    }

    override fun show() {
        // Nothing happens, and showing is unchanged, unless the SDK reports ready.
        if (mediaVideo == null || mediaVideo?.isReady == false) {
            return
        }
        mediaVideo?.let {
            // The container is made visible before the display container is checked, so it stays
            // visible even when the log branch is taken.
            adParams.container?.visibility = View.VISIBLE
            // Kept in a field so that release and onDestroy can destroy this ad later.
            customVideoAd = it.videoAd

            // The safe cast yields null if the SDK holds another player type, and attachPlayer
            // then receives null.
            val videoPlayer = customVideoAd?.tpAdVideoPlayer as? TPVideoAdPlayer

            val view = customVideoAd?.adDisplayContainer

            if (view is FrameLayout) {
                view.visibility = View.VISIBLE
                adParams.container?.let { container ->
                    playerFactory?.attachPlayer(videoPlayer, view, container)
                }
                // Playback starts without setting showing; that flag waits for onAdVideoStart.
                customVideoAd?.start("")
            } else {
                AdLog.log("MultipleAdUtil --->no ad")
            }
        }
    }

    private var adListener: MediaVideoAdInstance.Listener? = null
    private var showing = false
    private var playerFactory: VideoPlayerFactory? = null
    private var mediaVideo: TPMediaVideo? = null
    var customVideoAd: TPCustomMediaVideoAd? = null

    init {

        // Property initializers declared above this block run before it, so playerFactory is
        // always null here, and each instance gets a new factory.
        if (playerFactory == null) {
            playerFactory = VideoPlayerFactory()
        }

        mediaVideo = TPMediaVideo(adParams.activity, adParams.adUnitId)
        mediaVideo?.setAdListener(object : MediaVideoAdListener {
            override fun onAdLoaded(adInfo: TPAdInfo?) {
            }

            override fun onAdFailed(error: TPAdError?) {
                adListener?.onFail(
                    AdPlatformType.TRADPLUS, error?.errorMsg, null
                )
            }

            override fun onAdClicked(adInfo: TPAdInfo?) {
                // Clicks are reported with null event info, unlike start, end and skip.
                adListener?.onClick(AdPlatformType.TRADPLUS, null)
            }

            override fun onAdVideoError(adInfo: TPAdInfo?, error: TPAdError?) {

            }

            override fun onAdVideoStart(adInfo: TPAdInfo?) {
                // Set here rather than in show, so isShowing stays false until the SDK actually
                // begins playback.
                showing = true
                adListener?.onVideoStart(
                    AdPlatformType.TRADPLUS, AdEventInfo(
                        adSourceName = adInfo?.adSourceName ?: "",
                        adSourceId = adParams.adUnitId,
                        "",
                        bidEcpm = AdFormat.formatEcpm(adInfo?.ecpm),
                        ecpmPrecision = adInfo?.ecpmPrecision ?: "",
                        adType = AdType.mediaVideo
                    )
                )
            }

            override fun onAdVideoEnd(adInfo: TPAdInfo?) {
                adListener?.onVideoEnd(
                    AdPlatformType.TRADPLUS, AdEventInfo(
                        adSourceName = adInfo?.adSourceName ?: "",
                        adSourceId = adParams.adUnitId,
                        "",
                        bidEcpm = AdFormat.formatEcpm(adInfo?.ecpm),
                        ecpmPrecision = adInfo?.ecpmPrecision ?: "",
                        adType = AdType.mediaVideo
                    )
                )
                // release runs after onVideoEnd returns, so the container is cleared and hidden
                // only after the listener has been notified.
                release()
            }

            override fun onAdSkiped(adInfo: TPAdInfo?) {
                adListener?.onSkip(
                    AdPlatformType.TRADPLUS, AdEventInfo(
                        adSourceName = adInfo?.adSourceName ?: "",
                        adSourceId = adParams.adUnitId,
                        "",
                        bidEcpm = AdFormat.formatEcpm(adInfo?.ecpm),
                        ecpmPrecision = adInfo?.ecpmPrecision ?: "",
                        adType = AdType.mediaVideo
                    )
                )
                // A skip ends the ad in the same way as a finish: notify the listener, then
                // release.
                release()
            }

            override fun onAdPause(adInfo: TPAdInfo?) {

            }

            override fun onAdResume(adInfo: TPAdInfo?) {

            }

            override fun onAdProgress(
                adInfo: TPAdInfo?,
                progress: Float,
                totalDuration: Double
            ) {
            }

            override fun onAdTapped(adInfo: TPAdInfo?) {

            }
        })

    }

    /**
     * Declared after the init block, so it is initialized after the SDK listener is set. It is
     * first used by loadAd.
     */
    val playerListener = object : TPVideoPlayerListener {

        override fun getTPVideoPlayer(): Any {
            // Here adParams.activity is typed as AppCompatActivity?.
            val activity: AppCompatActivity? = adParams.activity
            var player: TPVideoAdPlayer? = null
            if (activity != null) {
                // With a null activity no player is created.
                player = playerFactory?.createPlayer(true, activity)
            }
            // The non-null assertion requires a player: a null activity or a null result from
            // createPlayer throws NullPointerException into the SDK's call.
            return player!!
        }

        override fun getContentProgressProvider(): Any? {
            return null
        }
    }
}
