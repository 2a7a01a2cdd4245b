/*
 * Wraps a Mintegral MBBannerView as a TPBaseAd, giving it centered FrameLayout parameters of 300
 * by 250 dp when the global context exists. getRenderView and getNetworkObj expose that same view,
 * and the native hooks return null or an empty list. Shown and closed events go to the inherited
 * show listener.
 */
package com.tradplus.ads.mintegral;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mbridge.msdk.out.MBBannerView;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.common.util.DeviceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MTGBannerMrec extends TPBaseAd {
    private MBBannerView mtgBannerView;

    public MTGBannerMrec(MBBannerView bannerView) {
        // A null global context skips sizing entirely, so the banner keeps its existing layout
        // parameters.
        Context context = GlobalTradPlus.getInstance().getContext();
        if (context != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    DeviceUtils.dip2px(context, 300), DeviceUtils.dip2px(context, 250));
            layoutParams.gravity = Gravity.CENTER;
            bannerView.setLayoutParams(layoutParams);
        }
        this.mtgBannerView = bannerView;
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        return null;
    }

    @Override
    public View getRenderView() {
        return mtgBannerView;
    }

    @Override
    public void registerClickView(ViewGroup container, ArrayList<View> clickView) {

    }

    @Override
    public void clean() {
        // Clears the banner listener before release, then nulls the field so repeat calls do
        // nothing. The view is not detached from its parent here.
        if (mtgBannerView != null) {
            mtgBannerView.setBannerAdListener(null);
            mtgBannerView.release();
            mtgBannerView = null;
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
        if (mShowListener != null) {
            mShowListener.onAdClosed();
        }
    }

    public void onAdShown() {
        // Ignored when no show listener is set.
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
        return mtgBannerView;
    }

}
