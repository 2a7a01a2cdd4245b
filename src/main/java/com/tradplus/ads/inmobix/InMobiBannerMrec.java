/*
 * Wraps an InMobiBanner as a TPBaseAd, first giving it fixed, centered FrameLayout parameters of
 * 320 by 250 dp, converted with the app-wide context. The same banner is returned by getRenderView
 * and getNetworkObj, the native hooks return null or an empty list, and clean removes and destroys
 * it. Shown and closed events go to the inherited show listener.
 */
package com.tradplus.ads.inmobix;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.inmobi.ads.InMobiBanner;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.common.util.DeviceUtils;
import com.tradplus.ads.common.util.Views;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InMobiBannerMrec extends TPBaseAd {
    private InMobiBanner inMobiBanner;

    public InMobiBannerMrec(InMobiBanner inMobiBanner) {
        Context context = GlobalTradPlus.getInstance().getContext();
        // If the global context is not available, the banner keeps whatever layout parameters it
        // already had and only the reference is stored.
        if (context != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    DeviceUtils.dip2px(context, 320), DeviceUtils.dip2px(context, 250)
            );
            // Gravity in these params only applies when the parent is a FrameLayout, which is the
            // type these params are built for.
            layoutParams.gravity = Gravity.CENTER;
            inMobiBanner.setLayoutParams(layoutParams);
        }
        this.inMobiBanner = inMobiBanner;
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        return null;
    }

    @Override
    public View getRenderView() {
        return inMobiBanner;
    }

    @Override
    public void registerClickView(ViewGroup container, ArrayList<View> clickView) {

    }

    @Override
    public void clean() {
        if (inMobiBanner != null) {
            // Detaches and destroys without touching any listener. Nulling the field makes repeat
            // calls harmless and makes the getters return null.
            Views.removeFromParent(inMobiBanner);
            inMobiBanner.destroy();
            inMobiBanner = null;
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
        return inMobiBanner;
    }

}
