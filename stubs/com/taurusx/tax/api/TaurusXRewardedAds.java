// Stand-in for TaurusX's rewarded ad, which no registry serves: see TaurusXAd; show plays through and rewards, then closes.
package com.taurusx.tax.api;

import android.content.Context;

public class TaurusXRewardedAds extends TaurusXAd {
    private OnTaurusXRewardListener l;
    private String customData;

    public TaurusXRewardedAds(Context context) { super(context); }

    public void setCustomData(String data) { customData = data; }

    public void loadReward() { load(); }

    public void loadRewardFromBid(String payload) { loadBid(payload); }

    public void setListener(OnTaurusXRewardListener l) { this.l = l; }

    /**
     * Every show rewards at once and never reports onRewardFailed; the real ad rewards only after
     * watching.
     */
    public void show() {
        if (!take()) { if (l != null) l.onAdShowFailed(new TaurusXAdError(4, "not ready")); return; }
        MAIN.post(() -> {
            if (l == null) return;
            l.onAdShown(); l.onVideoStart(); if (tapWhenShown) l.onAdClicked(); l.onVideoCompleted(); l.onRewarded(new RewardItem()); l.onAdClosed();
        });
    }

    @Override protected void onLoaded() { if (l != null) l.onAdLoaded(); }

    @Override protected void onFailed(TaurusXAdError e) { if (l != null) l.onAdFailedToLoad(e); }

    public static class RewardItem {}
}
