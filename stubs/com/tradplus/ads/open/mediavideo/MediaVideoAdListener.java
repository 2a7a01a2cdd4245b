// Stand-in for TradPlus's MediaVideoAdListener, which no registry serves.
package com.tradplus.ads.open.mediavideo;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface MediaVideoAdListener {
    void onAdLoaded(TPAdInfo info);
    void onAdFailed(TPAdError error);
    void onAdClicked(TPAdInfo info);
    void onAdVideoError(TPAdInfo info, TPAdError error);
    void onAdVideoStart(TPAdInfo info);
    void onAdVideoEnd(TPAdInfo info);
    void onAdSkiped(TPAdInfo info);
    void onAdPause(TPAdInfo info);
    void onAdResume(TPAdInfo info);
    void onAdProgress(TPAdInfo info, float progress, double duration);
    void onAdTapped(TPAdInfo info);
}
