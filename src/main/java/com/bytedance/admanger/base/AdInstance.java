/*
 * Interstitial contract whose BaseAd-facing defaults delegate to its own methods. setAdListener
 * wraps the listener in AdCallbacks.Relay, and the AppCompatActivity show goes through the
 * Activity overload. destroy and adUnitId forward to onDestroy and getAdId.
 */
package com.bytedance.admanger.base;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;

/** A full-screen wrapper (interstitial). */
public interface AdInstance extends InterstitialAd {
    void setInteractionListener(AdCallbacks.InteractionListener listener);
    String getAdId();
    void loadAd();
    void show(Activity activity);
    void setResContent(String resContent);
    void setShowImmediately(boolean showNow);
    void onDestroy();

    @Override default void setAdListener(BaseAd.AdListener listener) { setInteractionListener(new AdCallbacks.Relay(listener)); }
    @Override default void show(AppCompatActivity activity) { show((Activity) activity); }
    @Override default void destroy() { onDestroy(); }
    @Override default String adUnitId() { return getAdId(); }
}
