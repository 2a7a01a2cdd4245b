/*
 * Adapts an in-stream video ad that reports through an interaction listener to the MediaVideoAd
 * contract. setAdListener wraps the given listener in a VideoRelay and installs it as the
 * interaction listener. Video events then pass through the relay's translations. destroy forwards
 * to onDestroy and adUnitId to getAdId.
 */
package com.bytedance.admanger.base;

import com.bytedance.admanger.config.AdPlatformType;

/** An in-stream video wrapper. */
public interface MediaVideoAdInstance extends MediaVideoAd {
    void setInteractionListener(AdCallbacks.InteractionListener listener);
    String getAdId();
    void loadAd();
    void onDestroy();
    void release();
    boolean isShowing();

    interface Listener extends AdCallbacks.InteractionListener {
        void onVideoStart(AdPlatformType type, AdEventInfo info);
        void onVideoEnd(AdPlatformType type, AdEventInfo info);
        void onSkip(AdPlatformType type, AdEventInfo info);
    }

    @Override default void setAdListener(MediaVideoListener listener) {
        setInteractionListener(new VideoRelay(listener));
    }
    @Override default void destroy() { onDestroy(); }
    @Override default String adUnitId() { return getAdId(); }

    /** Video start is the impression and the paid event; end and skip close the ad. */
    class VideoRelay extends AdCallbacks.Relay implements Listener {
        private final MediaVideoListener videoListener;

        public VideoRelay(MediaVideoListener videoListener) { super(videoListener); this.videoListener = videoListener; }

        /**
         * One start event fires three callbacks in order: started, shown, then paid, so a listener
         * sees the impression before the paid event.
         */
        @Override public void onVideoStart(AdPlatformType type, AdEventInfo info) { videoListener.onVideoStarted(type, info); videoListener.onAdShown(type, info); videoListener.onVideoAdPaid(type, info); }
        @Override public void onVideoEnd(AdPlatformType type, AdEventInfo info) { videoListener.onVideoCompleted(type, info); videoListener.onAdClosed(type, info); }
        /**
         * A skip closes the ad without calling onVideoCompleted, unlike onVideoEnd.
         */
        @Override public void onSkip(AdPlatformType type, AdEventInfo info) { videoListener.onAdClosed(type, info); }
    }
}
