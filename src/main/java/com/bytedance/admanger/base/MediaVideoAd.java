/*
 * A video ad contract whose listener adds paid, start and completion events to the base ad events;
 * show takes no arguments.
 */
package com.bytedance.admanger.base;

import com.bytedance.admanger.config.AdPlatformType;

public interface MediaVideoAd extends BaseAd {
    void setAdListener(MediaVideoListener listener);

    void show();

    interface MediaVideoListener extends BaseAd.AdListener {
        void onVideoAdPaid(AdPlatformType type, AdData data);
        void onVideoStarted(AdPlatformType type, AdData data);
        void onVideoCompleted(AdPlatformType type, AdData data);
    }
}
