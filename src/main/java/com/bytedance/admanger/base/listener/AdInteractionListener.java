/*
 * Callbacks for ad error, show, close and click events; each receives the platform and event info,
 * and errors also get a message.
 */
package com.bytedance.admanger.base.listener;

import com.bytedance.admanger.base.AdEventInfo;
import com.bytedance.admanger.config.AdPlatformType;

public interface AdInteractionListener {
    void onAdError(AdPlatformType type, String error, AdEventInfo info);
    void onAdShow(AdPlatformType type, AdEventInfo info);
    void onAdClosed(AdPlatformType type, AdEventInfo info);
    void onAdClicked(AdPlatformType type, AdEventInfo info);
}
