package com.tradplus.ads.inmobix;

import java.util.Map;

/** Receives the creative data of a displayed InMobi interstitial. */
public interface DisplayedCallBack {
    void onSuccess(Map<String, Object> eventData);
}
