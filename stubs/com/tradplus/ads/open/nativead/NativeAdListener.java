// Stand-in for TradPlus's NativeAdListener, which no registry serves.
package com.tradplus.ads.open.nativead;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

public interface NativeAdListener {
    void onAdLoaded(TPAdInfo info, TPBaseAd ad);
    void onAdLoadFailed(TPAdError error);
    void onAdImpression(TPAdInfo info);
    void onAdClosed(TPAdInfo info);
    void onAdClicked(TPAdInfo info);
    void onAdShowFailed(TPAdError error, TPAdInfo info);
}
