/*
 * Gives every TaurusX adapter one shared instance. initSDK starts the SDK only if it is not yet
 * initialised, reading appId from tpParams, then sets initState to "1" and calls the callback's
 * onSuccess right away.
 */
package com.tradplus.ads.taurusx;

import android.content.Context;

import com.taurusx.tax.api.TaurusXAds;
import com.tradplus.ads.base.adapter.TPInitMediation;

import java.util.Map;

/**
 * Starts the TaurusX SDK once for all TaurusX adapters, with the app id from the server params.
 */
public class TaurusxInitManager extends TPInitMediation {
    private static final TaurusxInitManager INSTANCE = new TaurusxInitManager();
    private String initState = "0";

    public static TaurusxInitManager getInstance() {
        return INSTANCE;
    }

    public void initSDK(Context context, Map<String, Object> userParams, Map<String, String> tpParams, InitCallback callback) {
        if (!TaurusXAds.isInited()) {
            TaurusXAds.init(context, tpParams == null ? null : tpParams.get("appId"));
        }
        initState = "1";
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Overwrites initState directly; the next initSDK call sets it back to "1".
     */
    public void setInitState(String state) {
        initState = state;
    }
}
