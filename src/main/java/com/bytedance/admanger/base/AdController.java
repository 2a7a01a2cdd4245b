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

    @Override default void setAdListener(BaseAd.AdListener l) {
        setAdInteractionListener(new AdInteractionListener() {
            @Override public void onAdError(AdPlatformType t, String e, AdEventInfo i) { l.onAdFailed(t, e, i); }
            @Override public void onAdShow(AdPlatformType t, AdEventInfo i) { l.onAdShown(t, i); l.onAdPaid(t, i); }
            @Override public void onAdClosed(AdPlatformType t, AdEventInfo i) { l.onAdClosed(t, i); }
            @Override public void onAdClicked(AdPlatformType t, AdEventInfo i) { l.onAdClicked(t, i); }
        });
    }
    @Override default void destroy() { onDestroy(); }
    @Override default String adUnitId() { return getAdUnitId(); }
}
