/*
 * Interstitial ad contract: register a listener, then show it over an activity.
 */
package com.bytedance.admanger.base;

import androidx.appcompat.app.AppCompatActivity;

public interface InterstitialAd extends BaseAd {
    void setAdListener(BaseAd.AdListener listener);

    void show(AppCompatActivity activity);
}
