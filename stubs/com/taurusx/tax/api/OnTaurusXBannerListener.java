// Stand-in for TaurusX's OnTaurusXBannerListener, which no registry serves.
package com.taurusx.tax.api;

public interface OnTaurusXBannerListener {
    void onAdLoaded();
    void onAdFailedToLoad(TaurusXAdError error);
    void onAdShown();
    void onAdClicked();
    void onAdClosed();
}
