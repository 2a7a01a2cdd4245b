// Stand-in for TradPlus's TPMediaVideo, which no registry serves: loads through TPAdMgr (see its rule) with the host's player.
package com.tradplus.ads.open.mediavideo;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.TPVideoPlayerListener;
import com.tradplus.ads.mgr.TPAdMgr;
import com.tradplus.ads.mgr.mediavideo.TPCustomMediaVideoAd;

public class TPMediaVideo implements TPAdMgr.Events {
    private final Context context;
    private final TPAdMgr mgr;
    private TPCustomMediaVideoAd videoAd;
    private MediaVideoAdListener l;

    public TPMediaVideo(Context context, String adUnitId) { this.context = context; mgr = new TPAdMgr(context, adUnitId, this); }

    public void setAdListener(MediaVideoAdListener l) { this.l = l; }

    public void loadAd(ViewGroup container, TPVideoPlayerListener player) {
        FrameLayout display = new FrameLayout(context);
        videoAd = new TPCustomMediaVideoAd(mgr, player, display);
        mgr.load(player, display);
    }

    public boolean isReady() { return mgr.isReady(); }

    public TPCustomMediaVideoAd getVideoAd() { return videoAd; }

    public void onDestroy() { mgr.destroy(); }

    @Override public void loaded(TPAdInfo i, TPBaseAd ad) { if (l != null) l.onAdLoaded(i); }

    @Override public void failed(TPAdError e) { if (l != null) l.onAdFailed(e); }

    /**
     * Only five events reach the listener in this stub; it never calls onAdPause, onAdResume,
     * onAdProgress or onAdTapped.
     */
    @Override public void show(String what, TPAdInfo i, TPAdError e) {
        if (l == null) return;
        switch (what) {
            case "clicked": l.onAdClicked(i); break;
            case "videoError": l.onAdVideoError(i, e); break;
            case "videoStart": l.onAdVideoStart(i); break;
            case "videoEnd": l.onAdVideoEnd(i); break;
            case "skip": l.onAdSkiped(i); break;
        }
    }
}
