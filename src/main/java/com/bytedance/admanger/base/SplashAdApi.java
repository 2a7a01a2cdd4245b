/*
 * Splash ad contract with load, preload and show steps. Its listener adds a timeout event carrying
 * only the platform, beside failure, show, click and close events with event info.
 */
package com.bytedance.admanger.base;

import com.bytedance.admanger.config.AdPlatformType;

public interface SplashAdApi {
    void loadAd();
    void setInteractionListener(AdListeners.AdEventListener listener);
    void preload();
    void show();

    interface SplashListener extends AdListeners.AdEventListener {
        void onTimeout(AdPlatformType type);
        void onFail(AdPlatformType type, String error, AdEventInfo info);
        void onShow(AdPlatformType type, AdEventInfo info);
        void onClick(AdPlatformType type, AdEventInfo info);
        void onClose(AdPlatformType type, AdEventInfo info);
    }
}
