package com.tradplus.ads.inmobix;

import com.inmobi.ads.InMobiInterstitial;
import com.tradplus.ads.base.adapter.TPShowAdapterListener;

import java.util.HashMap;
import java.util.Map;

/** Maps each InMobi interstitial to the TradPlus show listener of the ad it belongs to. */
public class InmobiInterstitialCallbackRouter {
    private final Map<InMobiInterstitial, TPShowAdapterListener> showListeners = new HashMap<>();

    public void addShowListener(InMobiInterstitial ad, TPShowAdapterListener listener) {
        showListeners.put(ad, listener);
    }

    public TPShowAdapterListener getShowListener(InMobiInterstitial ad) {
        return showListeners.get(ad);
    }
}
