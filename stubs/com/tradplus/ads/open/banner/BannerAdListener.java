// Stand-in for TradPlus's BannerAdListener, which no registry serves: what a banner reports.
package com.tradplus.ads.open.banner;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface BannerAdListener {
    void onAdLoaded(TPAdInfo info);
    void onAdLoadFailed(TPAdError error);
    void onAdImpression(TPAdInfo info);
    void onAdClicked(TPAdInfo info);
    void onAdClosed(TPAdInfo info);
}
