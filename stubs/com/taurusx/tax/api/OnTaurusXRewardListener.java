// Stand-in for TaurusX's OnTaurusXRewardListener, which no registry serves.
package com.taurusx.tax.api;

public interface OnTaurusXRewardListener {
    void onAdLoaded();
    void onAdFailedToLoad(TaurusXAdError error);
    void onAdShown();
    void onAdShowFailed(TaurusXAdError error);
    void onAdClosed();
    void onRewardFailed();
    void onAdClicked();
    void onRewarded(TaurusXRewardedAds.RewardItem item);
    void onVideoStart();
    void onVideoCompleted();
}
