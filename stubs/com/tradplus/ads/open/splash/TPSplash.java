// Stand-in for TradPlus's TPSplash, which no registry serves: setDefaultConfig is the unit's offline config (see TPAdMgr).
package com.tradplus.ads.open.splash;

import android.content.Context;
import android.view.ViewGroup;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.mgr.TPAdMgr;

public class TPSplash implements TPAdMgr.Events {
    private final String unitId;
    private final TPAdMgr mgr;
    private SplashAdListener l;

    public TPSplash(Context context, String adUnitId) { unitId = adUnitId; mgr = new TPAdMgr(context, adUnitId, this); }

    public void setDefaultConfig(String config) { TPAdMgr.setDefaultConfig(unitId, config); }

    public void setAdListener(SplashAdListener l) { this.l = l; }

    public void loadAd(ViewGroup container) { mgr.load(null, container); }

    public boolean isReady() { return mgr.isReady(); }

    public void showAd(ViewGroup container) {
        if (container != null && mgr.getAd() != null && mgr.getAd().getRenderView() != null) container.addView(mgr.getAd().getRenderView());
        mgr.show();
    }

    public void onDestroy() { mgr.destroy(); }

    @Override public void loaded(TPAdInfo i, TPBaseAd ad) { if (l != null) l.onAdLoaded(i, ad); }

    @Override public void failed(TPAdError e) { if (l != null) l.onAdLoadFailed(e); }

    @Override public void show(String what, TPAdInfo i, TPAdError e) {
        if (l == null) return;
        switch (what) {
            case "shown": l.onAdImpression(i); break;
            case "clicked": l.onAdClicked(i); break;
            case "closed": l.onAdClosed(i); break;
            case "videoError": l.onAdShowFailed(i, e); break;
        }
    }
}
