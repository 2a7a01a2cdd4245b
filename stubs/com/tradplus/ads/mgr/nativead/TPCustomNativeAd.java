// Stand-in for TradPlus's TPCustomNativeAd, which no registry serves: a loaded native ad the host renders into a container.
package com.tradplus.ads.mgr.nativead;

import android.view.ViewGroup;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.mgr.TPAdMgr;
import com.tradplus.ads.open.nativead.TPNativeAdRender;

public class TPCustomNativeAd {
    private final TPAdMgr mgr;

    public TPCustomNativeAd(TPAdMgr mgr) { this.mgr = mgr; }

    /** Renders the assets with the host's renderer into the container, registers the clicks, then shows. */
    public void showAd(ViewGroup container, TPNativeAdRender render, String sceneId) {
        TPBaseAd ad = mgr.getAd();
        TPNativeAdView assets = ad != null && ad.getTPNativeView() != null ? ad.getTPNativeView() : new TPNativeAdView();
        ViewGroup view = render.renderAdView(assets);
        container.removeAllViews();
        if (view != null) container.addView(view);
        if (ad != null && view != null) ad.registerClickView(view, render.getClickViews());
        mgr.show();
    }

    public void onDestroy() { mgr.destroy(); }
}
