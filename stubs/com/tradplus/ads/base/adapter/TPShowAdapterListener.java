// Stand-in for TradPlus's TPShowAdapterListener, which no registry serves: how an adapter reports what the shown ad does.
package com.tradplus.ads.base.adapter;

import com.tradplus.ads.base.common.TPError;

public interface TPShowAdapterListener {
    void onAdShown();
    void onAdClosed();
    void onAdVideoClicked();
    void onAdVideoError(TPError error);
    void onAdVideoStart();
    void onAdVideoEnd();
    void onAdProgress(float progress, double duration);
    void onAdSkiped();
    void onReward();
}
