// Stand-in for TaurusX's OnTaurusXInstreamListener, which no registry serves.
package com.taurusx.tax.api;

public interface OnTaurusXInstreamListener {
    void onAdLoaded();
    void onAdFailedToLoad(TaurusXAdError error);
    void onAdClicked();
    void onAdShown();
    void onAdShowFailed(TaurusXAdError error);
    void onPlayStart();
    void onPlayEnd();
    void onProgress(int position, int duration);
    void onSkip();
}
