/*
 * Adapts a Google AdView banner to TPBaseAd as a single prebuilt view, handed out unchanged by
 * getRenderView and getNetworkObj, while the native-ad hooks report nothing. onAdShown and
 * onAdClosed relay to the inherited show listener when one is set, and clean releases the view
 * once.
 */
package com.tradplus.ads.google;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.common.util.Views;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleBannerMrec extends TPBaseAd {
    private AdView mGoogleBanner;

    public GoogleBannerMrec(AdView adView) {
        this.mGoogleBanner = adView;
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        return null;
    }

    @Override
    public View getRenderView() {
        return mGoogleBanner;
    }

    @Override
    public void registerClickView(ViewGroup container, ArrayList<View> clickView) {

    }

    @Override
    public void clean() {
        // The null check lets clean run more than once. The view leaves its parent and drops its
        // listener before destroy, and the getters return null afterwards.
        if (mGoogleBanner != null) {
            Views.removeFromParent(mGoogleBanner);
            mGoogleBanner.setAdListener(null);
            mGoogleBanner.destroy();
            mGoogleBanner = null;
        }
    }

    @Override
    public TPNativeAdView getTPNativeView() {
        return null;
    }

    @Override
    public List<View> getMediaViews() {
        return Collections.emptyList();
    }

    public void onAdClosed() {
        // With no listener set, the close is ignored.
        if (mShowListener != null) {
            mShowListener.onAdClosed();
        }
    }

    public void onAdShown() {
        if (mShowListener != null) {
            mShowListener.onAdShown();
        }
    }

    public void onAdClicked() {
        if (mShowListener != null) {
            mShowListener.onAdVideoClicked();
        }
    }

    @Override
    public int getNativeAdType() {
        return 1;
    }

    @Override
    public Object getNetworkObj() {
        return mGoogleBanner;
    }

}
