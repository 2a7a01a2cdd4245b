// Stand-in for TradPlus's TPReward, which no registry serves: loads and shows through TPAdMgr (see its rule).
package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.content.Context;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.mgr.TPAdMgr;

public class TPReward implements TPAdMgr.Events {
    private final TPAdMgr mgr;
    private RewardAdListener l;

    public TPReward(Context context, String adUnitId) { mgr = new TPAdMgr(context, adUnitId, this); }

    public void setAdListener(RewardAdListener l) { this.l = l; }

    public void loadAd() { mgr.load(null, null); }

    public boolean isReady() { return mgr.isReady(); }

    /**
     * The activity and scene id are ignored in this stub, which only asks TPAdMgr to show;
     * TradPlus shows the rewarded ad over the given activity.
     */
    public void showAd(Activity activity, String sceneId) { mgr.show(); }

    public void onDestroy() { mgr.destroy(); }

    @Override public void loaded(TPAdInfo i, TPBaseAd ad) { if (l != null) l.onAdLoaded(i); }

    @Override public void failed(TPAdError e) { if (l != null) l.onAdFailed(e); }

    @Override public void show(String what, TPAdInfo i, TPAdError e) {
        if (l == null) return;
        switch (what) {
            case "shown": l.onAdImpression(i); break;
            case "clicked": l.onAdClicked(i); break;
            case "closed": l.onAdClosed(i); break;
            case "videoError": l.onAdVideoError(i, e); break;
            case "videoStart": l.onAdVideoStart(i); break;
            case "videoEnd": l.onAdVideoEnd(i); break;
            case "reward": l.onAdReward(i); break;
        }
    }
}
