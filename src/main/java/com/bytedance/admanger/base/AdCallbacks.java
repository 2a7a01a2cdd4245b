/*
 * Groups a four-event listener interface with Relay, which adapts it to BaseAd.AdListener. Relay
 * maps fail, click and close to the callbacks of the same meaning. It turns one impression into
 * onAdShown followed by onAdPaid, and no load event passes through this path. The private
 * constructor keeps the holder class from being instantiated.
 */
package com.bytedance.admanger.base;

import com.bytedance.admanger.config.AdPlatformType;

public final class AdCallbacks {
    private AdCallbacks() {}

    public interface InteractionListener {
        void onFail(AdPlatformType type, String error, AdEventInfo info);
        void onImpression(AdPlatformType type, AdEventInfo info);
        void onClick(AdPlatformType type, AdEventInfo info);
        void onClose(AdPlatformType type, AdEventInfo info);
    }

    /** Hands wrapper events on to a screen's listener; an impression is the paid event. */
    public static class Relay implements InteractionListener {
        protected final BaseAd.AdListener listener;

        public Relay(BaseAd.AdListener listener) { this.listener = listener; }

        @Override public void onFail(AdPlatformType type, String error, AdEventInfo info) { listener.onAdFailed(type, error, info); }
        @Override public void onImpression(AdPlatformType type, AdEventInfo info) { listener.onAdShown(type, info); listener.onAdPaid(type, info); }
        @Override public void onClick(AdPlatformType type, AdEventInfo info) { listener.onAdClicked(type, info); }
        @Override public void onClose(AdPlatformType type, AdEventInfo info) { listener.onAdClosed(type, info); }
    }
}
