// Stand-in for TaurusX's OnTaurusXAppOpenAdListener, which no registry serves.
package com.taurusx.tax.api;

public interface OnTaurusXAppOpenAdListener {
    void onAdLoaded();
    void onAdFailedToLoad(TaurusXAdError error);
    void onAdShown();
    void onAdShowFailed(TaurusXAdError error);
    void onAdClosed();
    void onAdClicked();
}
