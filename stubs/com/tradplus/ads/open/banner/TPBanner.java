// Stand-in for TradPlus's TPBanner, which no registry serves: a view that loads its unit through TPAdMgr (see its rule)
// and, unless closeAutoShow() was called, shows the loaded ad's view in itself once loaded (50 dp high when the view
// sets no size), labelled with the filling network's name; the impression comes when it is first on screen (shown).
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.common.util.DeviceUtils;
import com.tradplus.ads.common.util.Views;
import com.tradplus.ads.mgr.TPAdMgr;

public class TPBanner extends FrameLayout implements TPAdMgr.Events {
    private TPAdMgr mgr;
    private BannerAdListener l;
    private boolean autoShow = true;
    private TPAdInfo info;
    private boolean impressionPending;

    public TPBanner(Context context) { super(context); }

    public void setAdListener(BannerAdListener l) { this.l = l; }

    public void closeAutoShow() { autoShow = false; }

    public void loadAd(String adUnitId) {
        if (mgr != null) mgr.destroy();
        mgr = new TPAdMgr(getContext(), adUnitId, this);
        mgr.load(null, this);
    }

    public boolean isReady() { return mgr != null && mgr.isReady(); }

    /** Shows the loaded ad in this view; the ad is used up. */
    public void showAd() {
        if (!isReady()) return;
        TPBaseAd ad = mgr.getAd();
        mgr.show();
        View v = ad == null ? null : ad.getRenderView();
        if (v == null) return;
        Views.removeFromParent(v);
        removeAllViews();
        if (v.getLayoutParams() == null) v.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dip2px(getContext(), 50)));
        v.setBackgroundColor(Color.rgb(0xE8, 0xEA, 0xF0));
        addView(v);
        TextView label = new TextView(getContext());
        label.setText("Ad · " + info.adSourceName);
        label.setTextColor(Color.rgb(0x20, 0x24, 0x30));
        addView(label, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        impressionPending = true;
        if (isShown()) impress(); else getViewTreeObserver().addOnGlobalLayoutListener(onScreen);
    }

    private final ViewTreeObserver.OnGlobalLayoutListener onScreen = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override public void onGlobalLayout() {
            if (!isShown()) return;
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (impressionPending) impress();
        }
    };

    private void impress() {
        impressionPending = false;
        if (l != null) l.onAdImpression(info);
    }

    public void onDestroy() {
        if (mgr != null) mgr.destroy();
        removeAllViews();
    }

    @Override public void loaded(TPAdInfo i, TPBaseAd ad) {
        info = i;
        if (l != null) l.onAdLoaded(i);
        if (autoShow) showAd();
    }

    @Override public void failed(TPAdError e) { if (l != null) l.onAdLoadFailed(e); }

    @Override public void show(String what, TPAdInfo i, TPAdError e) {
        if (l == null) return;
        switch (what) {
            case "clicked": l.onAdClicked(i); break;
            case "closed": l.onAdClosed(i); break;
        }
    }
}
