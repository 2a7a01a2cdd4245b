/*
 * Wraps a loaded TaurusX native ad object as a TradPlus base ad. The constructor copies the SDK's
 * text and image URL fields into a TPNativeAdView and adds a new MediaView. registerClickView
 * later hands that same MediaView back to the SDK together with the host's click views.
 * TaurusxNative forwards SDK impression and click events into onAdShown and onAdClick.
 */
package com.tradplus.ads.taurusx;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.taurusx.tax.api.MediaView;
import com.taurusx.tax.api.TaurusXNativeAds;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.TPError;

import java.util.ArrayList;
import java.util.List;

public class TaurusxNativeAd extends TPBaseAd {

    private static final String TAG = "TaurusxNative";
    private TPNativeAdView mTPNativeAdView;
    private TaurusXNativeAds mTaurusXNativeAds;

    public TaurusxNativeAd(Context context, TaurusXNativeAds nativeAd) {
        mTaurusXNativeAds = nativeAd;
        initNativeAd(context, nativeAd);
    }

    /**
     * Each text or URL field is copied only when non-empty, so missing ones stay unset on the
     * view. The MediaView is always created.
     */
    private void initNativeAd(Context context, TaurusXNativeAds nativeAd) {
        mTPNativeAdView = new TPNativeAdView();
        String callToAction = nativeAd.getCallToAction();
        if (!TextUtils.isEmpty(callToAction)) {
            mTPNativeAdView.setCallToAction(callToAction);
        }

        String desc = nativeAd.getDesc();
        if (!TextUtils.isEmpty(desc)) {
            mTPNativeAdView.setSubTitle(desc);
        }

        String icon = nativeAd.getIconUrl();
        if (!TextUtils.isEmpty(icon)) {
            mTPNativeAdView.setIconImageUrl(icon);
        }

        String mainImg = nativeAd.getImageUrl();
        if (!TextUtils.isEmpty(mainImg)) {
            mTPNativeAdView.setMainImageUrl(mainImg);
        }

        String title = nativeAd.getTitle();
        if (!TextUtils.isEmpty(title)) {
            mTPNativeAdView.setTitle(title);
        }

        // Creating the MediaView here lets registerClickView pass this same instance to the SDK.
        MediaView mediaView = new MediaView(context);
        mTPNativeAdView.setMediaView(mediaView);
    }

    @Override
    public Object getNetworkObj() {
        // Returns the SDK object given to the constructor.
        return mTaurusXNativeAds;
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        return null;
    }

    @Override
    public List<View> getMediaViews() {
        return null;
    }

    @Override
    public int getNativeAdType() {
        return 0;
    }

    @Override
    public void registerClickView(ViewGroup parentView, ArrayList<View> clickView) {
        TPError tpError = new TPError("Unspecified error.");
        // The MediaView cast holds because initNativeAd always stores one. The second argument is
        // passed as null.
        if (mTaurusXNativeAds != null && mTPNativeAdView != null) {
            mTaurusXNativeAds.registerViewForInteraction(parentView, null, (MediaView) mTPNativeAdView.getMediaView(), clickView);
        } else {
            // The failure is reported only when a show listener is set, and as a video error.
            if (mShowListener != null) {
                tpError.setErrorMessage("NativeAd == null or mTPNativeAdView == null");
                mShowListener.onAdVideoError(tpError);
            }
        }

    }

    @Override
    public View getRenderView() {
        return null;
    }

    @Override
    public TPNativeAdView getTPNativeView() {
        return mTPNativeAdView;
    }

    @Override
    public void clean() {

    }


    public void onAdClick() {
        if (mShowListener != null) {
            mShowListener.onAdVideoClicked();
        }
    }

    /**
     * Called by TaurusxNative on the SDK's impression callback. It does nothing until a show
     * listener is set.
     */
    public void onAdShown() {
        if (mShowListener != null) {
            mShowListener.onAdShown();
        }
    }


}
