// Stand-in for TaurusX's interstitial, which no registry serves: see TaurusXAd; show reports shown, then closed.
package com.taurusx.tax.api;

import android.content.Context;

public class TaurusXInterstitialAds extends TaurusXAd {
    private OnTaurusXInterstitialListener l;

    public TaurusXInterstitialAds(Context context) { super(context); }

    public void loadInterstitial() { load(); }

    public void loadInterstitialFromBid(String payload) { loadBid(payload); }

    public void setListener(OnTaurusXInterstitialListener l) { this.l = l; }

    /**
     * Nothing is displayed, and closed follows shown at once rather than on dismissal.
     */
    public void show() {
        if (!take()) { if (l != null) l.onAdShowFailed(new TaurusXAdError(4, "not ready")); return; }
        MAIN.post(() -> { if (l != null) { l.onAdShown(); if (tapWhenShown) l.onAdClicked(); l.onAdClosed(); } });
    }

    @Override protected void onLoaded() { if (l != null) l.onAdLoaded(); }

    @Override protected void onFailed(TaurusXAdError e) { if (l != null) l.onAdFailedToLoad(e); }
}
