/*
 * Receives InMobi interstitial SDK events and relays them to TradPlus listeners. Show-phase events
 * (dismissed, display failed, displayed) look up a TPShowAdapterListener through the callback
 * router, keyed by the interstitial that fired. Load-phase events check the single
 * TPLoadAdapterListener given at construction. An optional DisplayedCallBack, set through
 * setDisplayedCallBack, receives creative data on each display.
 */
package com.tradplus.ads.inmobix;

import android.util.Log;

import androidx.annotation.NonNull;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.tradplus.ads.base.adapter.TPLoadAdapterListener;
import com.tradplus.ads.base.adapter.TPShowAdapterListener;
import com.tradplus.ads.base.common.TPError;

import java.util.HashMap;
import java.util.Map;

public class InterstitialListenerAdapter extends InterstitialAdEventListener {
    private static final String TAG = "InMobiInterstitial";
    private TPLoadAdapterListener mLoadAdapterListener;
    private InmobiInterstitialCallbackRouter mCallbackRouter;
    /**
     * Optional; when null, display-time creative data is not reported.
     */
    private DisplayedCallBack displayedCallBack;

    public InterstitialListenerAdapter(TPLoadAdapterListener loadAdapterListener, InmobiInterstitialCallbackRouter callbackRouter) {
        this.mLoadAdapterListener = loadAdapterListener;
        this.mCallbackRouter = callbackRouter;
    }

    /**
     * Can be set or replaced at any time, since onAdDisplayed reads the current value on each
     * display.
     */
    public void setDisplayedCallBack(DisplayedCallBack displayedCallBack) {
        this.displayedCallBack = displayedCallBack;
    }

    @Override
    public void onAdClicked(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull Map<Object, Object> map) {
        Log.i(TAG, "onAdClicked: ");
        if (mCallbackRouter != null) {
            TPShowAdapterListener listener = mCallbackRouter.getShowListener(inMobiInterstitial);
            if (listener != null) {
                listener.onAdVideoClicked();
            }
        }
    }

    @Override
    public void onAdDismissed(@NonNull InMobiInterstitial inMobiInterstitial) {
        Log.i(TAG, "onAdDismissed: ");
        if (mCallbackRouter != null) {
            // The lookup is by interstitial instance. If it yields null, or no router was given,
            // the dismissal is dropped.
            TPShowAdapterListener listener = mCallbackRouter.getShowListener(inMobiInterstitial);
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }

    @Override
    public void onAdDisplayFailed(@NonNull InMobiInterstitial inMobiInterstitial) {
        Log.i(TAG, "onAdDisplayFailed: ");
        if (mCallbackRouter != null) {
            TPShowAdapterListener listener = mCallbackRouter.getShowListener(inMobiInterstitial);
            if (listener != null) {
                // A display failure is reported to the show listener as a video error carrying a
                // fixed message, not through the load listener.
                listener.onAdVideoError(new TPError("Didn't find valid adv.Show Failed"));
            }
        }
    }

    @Override
    public void onAdDisplayed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
        Log.i(TAG, "onAdDisplayed: ");
        if (mCallbackRouter != null) {
            TPShowAdapterListener listener = mCallbackRouter.getShowListener(inMobiInterstitial);
            if (listener != null) {
                // Creative data is only built when meta info is present; onAdShown below still
                // fires either way.
                if (adMetaInfo != null) {
                    // Example: a creative id of abc produces the map {network_creativeId=abc},
                    // which is delivered to displayedCallBack before onAdShown runs.
                    Map<String, Object> eventDatas = new HashMap<>();
                    eventDatas.put("network_creativeId", adMetaInfo.getCreativeID());
                    if (displayedCallBack != null) {
                        displayedCallBack.onSuccess(eventDatas);
                    }
                }
                listener.onAdShown();
            }
        }
    }

    @Override
    public void onAdLoadFailed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull InMobiAdRequestStatus adRequestStatus) {
        super.onAdLoadFailed(inMobiInterstitial, adRequestStatus);
        Log.i(TAG, "onAdLoadFailed: ");
        if (mLoadAdapterListener != null) {
            mLoadAdapterListener.loadAdapterLoadFailed(InmobiErrorUtils.getTPError(adRequestStatus));
        }
    }

    @Override
    public void onAdLoadSucceeded(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
        super.onAdLoadSucceeded(inMobiInterstitial, adMetaInfo);
        Log.i(TAG, "onAdLoadSucceeded: ");
        if (mLoadAdapterListener != null) {
            mLoadAdapterListener.loadAdapterLoaded(null);
        }
    }

    @Override
    public void onUserLeftApplication(@NonNull InMobiInterstitial inMobiInterstitial) {
        // Only logged; this event is not forwarded to any listener.
        Log.i(TAG, "onUserLeftApplication : ");
    }
}
