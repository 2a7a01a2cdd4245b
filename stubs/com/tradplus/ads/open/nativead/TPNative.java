// Stand-in for TradPlus's TPNative, which no registry serves: loads through TPAdMgr (see its rule).
package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.view.ViewGroup;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.mgr.TPAdMgr;
import com.tradplus.ads.mgr.nativead.TPCustomNativeAd;

public class TPNative implements TPAdMgr.Events {
    private final TPAdMgr mgr;
    private final TPCustomNativeAd nativeAd;
    private NativeAdListener l;

    public TPNative(Context context, String adUnitId) { mgr = new TPAdMgr(context, adUnitId, this); nativeAd = new TPCustomNativeAd(mgr); }

    public void setAdListener(NativeAdListener l) { this.l = l; }

    public void loadAd() { mgr.load(null, null); }

    public boolean isReady() { return mgr.isReady(); }

    public TPCustomNativeAd getNativeAd() { return nativeAd; }

    /**
     * These stubs pass sceneId on but never use it; TradPlus records it as the scene of the show.
     */
    public void showAd(ViewGroup container, TPNativeAdRender render, String sceneId) { nativeAd.showAd(container, render, sceneId); }

    public void onDestroy() { mgr.destroy(); }

    @Override public void loaded(TPAdInfo i, TPBaseAd ad) { if (l != null) l.onAdLoaded(i, ad); }

    @Override public void failed(TPAdError e) { if (l != null) l.onAdLoadFailed(e); }

    @Override public void show(String what, TPAdInfo i, TPAdError e) {
        if (l == null) return;
        switch (what) {
            case "shown": l.onAdImpression(i); break;
            case "clicked": l.onAdClicked(i); break;
            case "closed": l.onAdClosed(i); break;
            case "videoError": l.onAdShowFailed(e, i); break;
        }
    }
}
