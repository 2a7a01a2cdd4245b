package com.bytedance.admanger.base;

import com.bytedance.admanger.config.AdPlatformType;

/** An ad as the screens use it: pooled, checked for readiness, destroyed. */
public interface BaseAd {
    boolean isReady();

    void destroy();

    String adUnitId();

    interface AdListener {
        void onAdPaid(AdPlatformType type, AdData data);
        void onAdLoaded(AdPlatformType type, AdData data);
        void onAdClosed(AdPlatformType type, AdData data);
        void onAdClicked(AdPlatformType type, AdData data);
        void onAdShown(AdPlatformType type, AdData data);
        void onAdFailed(AdPlatformType type, String error, AdData data);
    }
}
