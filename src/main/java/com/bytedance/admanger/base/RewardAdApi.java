/*
 * Rewarded ad contract: load, check isReady, then show on an activity. Its listener gets failure,
 * show, close and click events with event info, and onReward with only the platform.
 */
package com.bytedance.admanger.base;

import android.app.Activity;
import com.bytedance.admanger.config.AdPlatformType;

public interface RewardAdApi {
    void loadAd();
    boolean isReady();
    void show(Activity activity);
    void setInteractionListener(AdListeners.AdEventListener listener);

    interface RewardListener extends AdListeners.AdEventListener {
        void onFail(AdPlatformType type, String error, AdEventInfo info);
        void onShow(AdPlatformType type, AdEventInfo info);
        void onClose(AdPlatformType type, AdEventInfo info);
        void onClick(AdPlatformType type, AdEventInfo info);
        void onReward(AdPlatformType type);
    }
}
