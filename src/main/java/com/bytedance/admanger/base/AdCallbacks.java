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
        protected final BaseAd.AdListener l;

        public Relay(BaseAd.AdListener l) { this.l = l; }

        @Override public void onFail(AdPlatformType t, String e, AdEventInfo i) { l.onAdFailed(t, e, i); }
        @Override public void onImpression(AdPlatformType t, AdEventInfo i) { l.onAdShown(t, i); l.onAdPaid(t, i); }
        @Override public void onClick(AdPlatformType t, AdEventInfo i) { l.onAdClicked(t, i); }
        @Override public void onClose(AdPlatformType t, AdEventInfo i) { l.onAdClosed(t, i); }
    }
}
