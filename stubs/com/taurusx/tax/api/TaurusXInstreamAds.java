// Stand-in for TaurusX's in-stream video, which no registry serves: see TaurusXAd; show plays it from start to end
// in 15 s of main-looper time.
package com.taurusx.tax.api;

import android.content.Context;

public class TaurusXInstreamAds extends TaurusXAd {
    private OnTaurusXInstreamListener l;

    public TaurusXInstreamAds(Context context) { super(context); }

    public void loadInstream() { load(); }

    public void loadInstreamFromBid(String payload) { loadBid(payload); }

    public void setListener(OnTaurusXInstreamListener l) { this.l = l; }

    public void show() {
        if (!take()) { if (l != null) l.onAdShowFailed(new TaurusXAdError(4, "not ready")); return; }
        MAIN.post(() -> { if (l != null) { l.onAdShown(); l.onPlayStart(); if (tapWhenShown) l.onAdClicked(); } });
        MAIN.postDelayed(() -> { if (l != null) { l.onProgress(15000, 15000); l.onPlayEnd(); } }, 15000);
    }

    @Override protected void onLoaded() { if (l != null) l.onAdLoaded(); }

    @Override protected void onFailed(TaurusXAdError e) { if (l != null) l.onAdFailedToLoad(e); }
}
