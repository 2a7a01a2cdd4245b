/*
 * Wraps an already created AdManagerAdView as a TPBaseAd so the framework can place it as one
 * ready view. getRenderView and getNetworkObj return that same view, and the native-only hooks
 * return null or an empty list. clean tears the view down. Shown and closed events reach the
 * inherited show listener only when something calls onAdShown or onAdClosed.
 */
package com.tradplus.ads.google;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.common.util.Views;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdManagerBannerMrec extends TPBaseAd {
    private AdManagerAdView mAdManagerAdView;

    public AdManagerBannerMrec(AdManagerAdView adManagerAdView) {
        this.mAdManagerAdView = adManagerAdView;
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        return null;
    }

    @Override
    public View getRenderView() {
        return mAdManagerAdView;
    }

    @Override
    public void registerClickView(ViewGroup container, ArrayList<View> clickView) {

    }

    @Override
    public void clean() {
        // Detach, clear the listener, then destroy. Nulling the field makes a repeat clean a no-op
        // and makes both getters return null afterwards.
        if (mAdManagerAdView != null) {
            Views.removeFromParent(mAdManagerAdView);
            mAdManagerAdView.setAdListener(null);
            mAdManagerAdView.destroy();
            mAdManagerAdView = null;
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
        // Without a show listener the event is dropped.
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
        return mAdManagerAdView;
    }

}
