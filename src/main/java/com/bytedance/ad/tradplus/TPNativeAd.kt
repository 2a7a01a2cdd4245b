/*
 * Wraps one TradPlus native ad unit behind the app's AdController contract. It loads through
 * TPNative, renders into the container from AdParams using a layout inflated on demand, and
 * forwards the SDK's impression, click, close and failure callbacks to a single
 * AdInteractionListener as AdEventInfo values. The showing flag is the shared state: it is raised
 * on impression or when show renders a view, and lowered on load or show failure, SDK close and
 * dismiss. Call loadAd first, because show renders only once isReady reports true.
 * showCustomNativeAd renders an already obtained TPCustomNativeAd, such as the one getNativeAd
 * returns, into a caller-given container without touching showing.
 */
package com.bytedance.ad.tradplus

import adparams.AdParams
import adutils.AdLogger
import adutil.AdFormat
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.admanger.base.AbsAd
import com.bytedance.admanger.base.AdController
import com.bytedance.admanger.base.AdEventInfo
import com.bytedance.admanger.base.listener.AdInteractionListener
import com.bytedance.admanger.config.AdPlatformType
import com.bytedance.admanger.config.AdType
import com.veldedor.joy.R
import com.veldedor.joy.util.ImageLoader
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.bean.TPBaseAd
import com.tradplus.ads.mgr.nativead.TPCustomNativeAd
import com.tradplus.ads.open.nativead.NativeAdListener
import com.tradplus.ads.open.nativead.TPNative
import com.tradplus.ads.open.nativead.TPNativeAdRender

/**
 * adParams supplies the activity, the ad unit id and the default container. The activity is
 * checked again at render time, so a finishing or destroyed activity stops rendering rather than
 * construction.
 */
class TPNativeAd(private val adParams: AdParams) : AbsAd(adParams.activity), AdController {
    /**
     * Nullable because onDestroy clears it. Every later use goes through a safe call, so after
     * destroy loadAd and show do nothing and isReady returns false.
     */
    private var tpNative: TPNative? = null
    // Does nothing until a callback is passed to showWithCallback.
    private var uiCallback: (ViewGroup) -> Unit = {}
    /**
     * Set only by showCustomNativeAd, and emptied of child views in onDestroy. The container used
     * by show and dismiss is read from adParams instead.
     */
    private var containerView: ViewGroup? = null
    /**
     * Holds the ad passed to showCustomNativeAd so that renderAdWithoutShowFlag can render it and
     * onDestroy can release it.
     */
    private var customNativeAd: TPCustomNativeAd? = null
    /**
     * Can be true before the SDK reports an impression, because renderAd sets it as soon as the
     * view is built.
     */
    private var showing: Boolean = false
    /**
     * Every forward uses a safe call, so events that arrive before a listener is set, or after it
     * is set to null, are dropped.
     */
    private var interactionListener: AdInteractionListener? = null

    init {
        tpNative = TPNative(adParams.activity, adParams.adUnitId)
        // The listener is registered once, in the constructor, so it is in place before any loadAd
        // call.
        tpNative?.setAdListener(object : NativeAdListener {
            // Nothing is forwarded on load. Callers learn of readiness by polling isReady.
            override fun onAdLoaded(tpAdInfo: TPAdInfo?, tpNativeAd: TPBaseAd?) {
            }

            override fun onAdLoadFailed(tpAdError: TPAdError) {
                showing = false
                // Both detail arguments are null, so the listener never sees the TPAdError.
                interactionListener?.onAdError(AdPlatformType.TRADPLUS, null, null)
            }

            override fun onAdImpression(tpAdInfo: TPAdInfo) {
                showing = true
                // Null source name and ecpm precision become empty strings, and the third field is
                // always empty. The ecpm string comes from AdFormat.formatEcpm.
                interactionListener?.onAdShow(
                    AdPlatformType.TRADPLUS,
                    AdEventInfo(
                        tpAdInfo.adSourceName.orEmpty(),
                        adParams.adUnitId,
                        "",
                        AdFormat.formatEcpm(tpAdInfo.ecpm),
                        tpAdInfo.ecpmPrecision.orEmpty(),
                        AdType.native_
                    )
                )
            }

            // dismiss reports closing separately through hideAd, using the overload without event
            // info.
            override fun onAdClosed(tpAdInfo: TPAdInfo) {
                showing = false
                interactionListener?.onAdClosed(
                    AdPlatformType.TRADPLUS,
                    AdEventInfo(
                        tpAdInfo.adSourceName.orEmpty(),
                        adParams.adUnitId,
                        "",
                        AdFormat.formatEcpm(tpAdInfo.ecpm),
                        tpAdInfo.ecpmPrecision.orEmpty(),
                        AdType.native_
                    )
                )
            }

            override fun onAdClicked(tpAdInfo: TPAdInfo) {
                interactionListener?.onAdClicked(
                    AdPlatformType.TRADPLUS,
                    AdEventInfo(
                        tpAdInfo.adSourceName.orEmpty(),
                        adParams.adUnitId,
                        "",
                        AdFormat.formatEcpm(tpAdInfo.ecpm),
                        tpAdInfo.ecpmPrecision.orEmpty(),
                        AdType.native_
                    )
                )
            }

            override fun onAdShowFailed(tpAdError: TPAdError, tpAdInfo: TPAdInfo) {
                showing = false
                interactionListener?.onAdError(AdPlatformType.TRADPLUS, null, null)
            }
        })
    }

    override fun show(layoutId: Int) {
        // Does nothing when the ad is not ready or adParams has no container.
        if (tpNative?.isReady == true) {
            adParams.container?.visibility = View.VISIBLE
            adParams.container?.also { renderAd(it, layoutId) }
        }
    }

    private fun renderAd(adContainer: ViewGroup, layoutId: Int) {
        val activity = adParams.activity
        // Guards against inflating views for an activity that is finishing or already destroyed.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            AdLogger.d("AdDebug", "Activity is not running, cannot show ad.")
            return
        }
        if (tpNative != null) {
            tpNative?.showAd(adContainer, object : TPNativeAdRender() {
                override fun createAdLayoutView(): ViewGroup {
                    val layoutInflater =
                        adParams.activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // A positive layoutId selects the caller's layout; 0 or a negative id falls
                    // back to common_native_ad_container. Inflating with a null parent ignores the
                    // root's XML layout params, and the cast throws if the layout root is not a
                    // ViewGroup.
                    return (if (layoutId > 0) layoutInflater.inflate(layoutId, null) else layoutInflater.inflate(
                        R.layout.common_native_ad_container,
                        null
                    )) as ViewGroup
                }

                override fun renderAdView(tpNativeAdView: TPNativeAdView): ViewGroup {
                    val view = createAdLayoutView()
                    val imageView = view.findViewById<ImageView>(R.id.tp_mopub_native_main_image)
                    imageView?.also {
                        // A media view takes the placeholder ImageView's place in its parent and
                        // keeps the same layout params. Without a parent, nothing is swapped.
                        if (tpNativeAdView.mediaView != null) {
                            val layoutParams = imageView.layoutParams
                            (imageView.parent as ViewGroup?)?.let { parent ->
                                parent.removeView(imageView)
                                parent.addView(tpNativeAdView.mediaView, layoutParams)
                            }
                        } else {
                            // A ready drawable wins over a URL. If both are null, the layout's
                            // default image stays.
                            if (tpNativeAdView.mainImage != null) {
                                imageView.setImageDrawable(tpNativeAdView.mainImage)
                            } else if (tpNativeAdView.mainImageUrl != null) {
                                ImageLoader.loadImage(imageView, tpNativeAdView.mainImageUrl)
                            }
                        }
                    }
                    val iconImageView = view.findViewById<ImageView>(R.id.tp_native_icon_image)
                    iconImageView?.also {
                        if (tpNativeAdView.iconImage != null) {
                            iconImageView.setImageDrawable(tpNativeAdView.iconImage)
                        } else if (tpNativeAdView.iconImageUrl != null) {
                            ImageLoader.loadImage(iconImageView, tpNativeAdView.iconImageUrl)
                        }
                    }
                    val titleView = view.findViewById<TextView>(R.id.tp_native_title)
                    // If the view is missing or the text is null, the layout's own text is left
                    // unchanged. The same holds for the description and call-to-action below.
                    if (titleView != null && tpNativeAdView.title != null) {
                        titleView.text = tpNativeAdView.title
                    }
                    val descView = view.findViewById<TextView>(R.id.tp_native_text)
                    if (descView != null && tpNativeAdView.subTitle != null) {
                        descView.text = tpNativeAdView.subTitle
                    }
                    val button = view.findViewById<Button>(R.id.tp_native_cta_btn)
                    button?.also {
                        if (tpNativeAdView.callToAction != null) {
                            button.text = tpNativeAdView.callToAction
                        }
                    }
                    // The caller's callback sees the fully populated view before the views are
                    // registered and the view is returned to the SDK, so it can still adjust them.
                    uiCallback.invoke(view)
                    showing = true
                    // The ad-choices container is registered with false, unlike the content views
                    // above, which all pass true.
                    val adChoicesContainer = view.findViewById<FrameLayout>(R.id.tp_ad_choices_container)
                    setImageView(imageView, true)
                    setIconView(iconImageView, true)
                    setTitleView(titleView, true)
                    setSubTitleView(descView, true)
                    setCallToActionView(button, true)
                    setAdChoicesContainer(adChoicesContainer, false)
                    return view
                }
            }, "")
        }
    }

    override fun dismiss() {
        // Acts only on the adParams container. A container given to showCustomNativeAd is not
        // cleared here.
        adParams.container?.also { hideAd(it) }
    }

    override fun setAdInteractionListener(adInteractionListener: AdInteractionListener?) {
        interactionListener = adInteractionListener
    }

    override fun isReady(): Boolean {
        return tpNative?.isReady == true
    }

    override fun isShowing(): Boolean {
        return showing
    }

    private fun hideAd(adContainer: ViewGroup) {
        adContainer.removeAllViews()
        adContainer.visibility = View.GONE
        // Checked before showing is reset below, so onAdClosed fires only when an ad was actually
        // shown, and at most once per dismiss.
        if (showing) {
            interactionListener?.onAdClosed(AdPlatformType.TRADPLUS, null)
        }
        showing = false
    }

    /**
     * Both SDK objects are released and nulled, so a second call does nothing further.
     * containerView keeps its reference but loses its children.
     */
    override fun onDestroy() {
        super.onDestroy()
        tpNative?.onDestroy()
        tpNative = null
        customNativeAd?.onDestroy()
        customNativeAd = null
        containerView?.removeAllViews()
    }

    /**
     * Stores the container and ad before rendering, because renderAdWithoutShowFlag reads
     * customNativeAd and onDestroy later cleans up both.
     */
    fun showCustomNativeAd(
        tpCustomNativeAd: TPCustomNativeAd,
        adContainer: ViewGroup,
        layoutId: Int
    ) {
        adContainer.visibility = View.VISIBLE
        containerView = adContainer
        customNativeAd = tpCustomNativeAd
        renderAdWithoutShowFlag(adContainer, layoutId)
    }

    private fun renderAdWithoutShowFlag(adContainer: ViewGroup, layoutId: Int) {
        val activity = adParams.activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            AdLogger.d("AdDebug", "Activity is not running, cannot show ad.")
            return
        }
        // Reached only with the ad just stored by showCustomNativeAd. If the activity is not
        // running, nothing is rendered, but the container was already made visible.
        if (customNativeAd != null) {
            customNativeAd?.showAd(adContainer, object : TPNativeAdRender() {
                override fun createAdLayoutView(): ViewGroup {
                    val layoutInflater =
                        adParams.activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    return if (layoutId > 0) {
                        layoutInflater.inflate(layoutId, null) as ViewGroup
                    } else {
                        layoutInflater.inflate(
                            R.layout.common_native_ad_container,
                            null
                        ) as ViewGroup
                    }
                }

                // Fills the same view IDs with the same precedence as renderAd, but leaves showing
                // unchanged, so isShowing does not reflect this path.
                override fun renderAdView(tpNativeAdView: TPNativeAdView): ViewGroup? {
                    val view: ViewGroup = createAdLayoutView()

                    val imageView = view.findViewById<ImageView>(R.id.tp_mopub_native_main_image)
                    if (imageView != null) {
                        if (tpNativeAdView.mediaView != null) {
                            val params = imageView.layoutParams
                            val parent = imageView.parent as ViewGroup?
                            parent?.removeView(imageView)
                            parent?.addView(tpNativeAdView.mediaView, params)
                        } else if (tpNativeAdView.mainImage != null) {
                            imageView.setImageDrawable(tpNativeAdView.mainImage)
                        } else if (tpNativeAdView.mainImageUrl != null) {
                            ImageLoader.loadImage(imageView, tpNativeAdView.mainImageUrl)
                        }
                    }

                    val iconImageView = view.findViewById<ImageView>(R.id.tp_native_icon_image)
                    if (iconImageView != null) {
                        if (tpNativeAdView.iconImage != null) {
                            iconImageView.setImageDrawable(tpNativeAdView.iconImage)
                        } else if (tpNativeAdView.iconImageUrl != null) {
                            ImageLoader.loadImage(iconImageView, tpNativeAdView.iconImageUrl)
                        }
                    }

                    val titleView = view.findViewById<TextView>(R.id.tp_native_title)
                    if (titleView != null && tpNativeAdView.title != null) {
                        titleView.text = tpNativeAdView.title
                    }

                    val descView = view.findViewById<TextView>(R.id.tp_native_text)
                    if (descView != null && tpNativeAdView.subTitle != null) {
                        descView.text = tpNativeAdView.subTitle
                    }

                    val ctaView = view.findViewById<Button>(R.id.tp_native_cta_btn)
                    if (ctaView != null && tpNativeAdView.callToAction != null) {
                        ctaView.text = tpNativeAdView.callToAction
                    }
                    // Reuses the callback from the last showWithCallback, or the no-op default if
                    // none was given.
                    uiCallback.invoke(view)

                    val adChoicesContainer =
                        view.findViewById<FrameLayout>(R.id.tp_ad_choices_container)

                    setImageView(imageView, true)
                    setIconView(iconImageView, true)
                    setTitleView(titleView, true)
                    setSubTitleView(descView, true)
                    setCallToActionView(ctaView, true)
                    setAdChoicesContainer(adChoicesContainer, false)
                    return view
                }
            }, "")
        }
    }

    /**
     * Ready state is polled through isReady, since onAdLoaded forwards nothing.
     */
    override fun loadAd() {
        tpNative?.loadAd()
    }

    override fun getAdUnitId(): String {
        return adParams.adUnitId
    }

    fun getNativeAd(): TPCustomNativeAd? {
        // isReady is true only when tpNative is non-null, so the !! cannot throw at this point.
        return if (isReady) tpNative!!.nativeAd else null
    }

    fun showWithCallback(layoutId: Int, adUICallback: (ViewGroup) -> Unit) {
        // The callback stays stored after this call, so a later plain show also invokes it.
        uiCallback = adUICallback
        show(layoutId)
    }
}
