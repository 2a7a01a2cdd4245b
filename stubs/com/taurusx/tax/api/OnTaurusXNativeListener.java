// Stand-in for TaurusX's OnTaurusXNativeListener, which no registry serves.
package com.taurusx.tax.api;

public interface OnTaurusXNativeListener {
    void onAdLoaded(TaurusXNativeAds ad);
    void onAdFailedToLoad(TaurusXAdError error);
    void onClicked();
    void onImpression();
}
