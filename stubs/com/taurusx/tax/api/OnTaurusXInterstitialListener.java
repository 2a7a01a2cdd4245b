// Stand-in for TaurusX's OnTaurusXInterstitialListener, which no registry serves.
package com.taurusx.tax.api;

public interface OnTaurusXInterstitialListener {
    void onAdLoaded();
    void onAdFailedToLoad(TaurusXAdError error);
    void onAdShown();
    void onAdShowFailed(TaurusXAdError error);
    void onAdClosed();
    void onAdClicked();
}
