/*
 * Native ad controller that fits BaseAd by adapting listeners. Both setAdListener overloads wrap
 * the given listener in an AdInteractionListener and pass it to setAdInteractionListener. For
 * BaseAd.AdListener, a show becomes onAdShown followed by onAdPaid. For AdEventListener, error,
 * show, close and click map one-to-one to onAdLoadFailed, onAdShow, onAdClose and onAdClick.
 * onAdLoaded and onAdShowFailed are never called from these adapters. destroy and adUnitId forward
 * to onDestroy and getAdUnitId.
 */
package com.bytedance.admanger.base;

import com.bytedance.admanger.base.listener.AdInteractionListener;
import com.bytedance.admanger.config.AdPlatformType;

/** A native wrapper, rendered into a layout. */
public interface AdController extends NativeAd {
    void dismiss();
    void setAdInteractionListener(AdInteractionListener listener);
    boolean isShowing();
    void onDestroy();
    void loadAd();
    String getAdUnitId();

    @Override default void setAdListener(BaseAd.AdListener listener) {
        setAdInteractionListener(new AdInteractionListener() {
            @Override public void onAdError(AdPlatformType type, String error, AdEventInfo info) { listener.onAdFailed(type, error, info); }
            @Override public void onAdShow(AdPlatformType type, AdEventInfo info) { listener.onAdShown(type, info); listener.onAdPaid(type, info); }
            @Override public void onAdClosed(AdPlatformType type, AdEventInfo info) { listener.onAdClosed(type, info); }
            @Override public void onAdClicked(AdPlatformType type, AdEventInfo info) { listener.onAdClicked(type, info); }
        });
    }
    default void setAdListener(BaseAd.AdEventListener listener) {
        setAdInteractionListener(new AdInteractionListener() {
            @Override public void onAdError(AdPlatformType type, String error, AdEventInfo info) { listener.onAdLoadFailed(type, error, info); }
            @Override public void onAdShow(AdPlatformType type, AdEventInfo info) { listener.onAdShow(type, info); }
            @Override public void onAdClosed(AdPlatformType type, AdEventInfo info) { listener.onAdClose(type, info); }
            @Override public void onAdClicked(AdPlatformType type, AdEventInfo info) { listener.onAdClick(type, info); }
        });
    }
    @Override default void destroy() { onDestroy(); }
    @Override default String adUnitId() { return getAdUnitId(); }
}
