/*
 * Adapts the TaurusX interstitial SDK to the TradPlus interstitial adapter contract. loadCustomAd
 * copies the placement, bid payload, network name and mute setting from the local extras into
 * fields, then has TaurusxInitManager initialize the SDK. On success, request() builds the ad from
 * those fields and starts either a bid-based load or a normal load. SDK callbacks report the load
 * outcome to mLoadAdapterListener and show-time events to mShowListener. The host then calls
 * isReady and showAd, and clean releases the SDK object. getBiddingToken is a separate
 * server-to-server path that fetches a token for the placement.
 */
package com.tradplus.ads.taurusx;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.taurusx.tax.api.BidManager;
import com.taurusx.tax.api.OnTaurusXInterstitialListener;
import com.taurusx.tax.api.OnTaurusXTokenListener;
import com.taurusx.tax.api.TaurusXAdError;
import com.taurusx.tax.api.TaurusXAds;
import com.taurusx.tax.api.TaurusXInterstitialAds;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.ads.base.adapter.interstitial.TPInterstitialAdapter;
import com.tradplus.ads.base.common.TPError;

import java.util.Map;

public class TaurusxInterstitial extends TPInterstitialAdapter {
    private static final String TAG = "TaurusxInterstitial";
    /**
     * Placement id, written by either loadCustomAd or getBiddingToken; request() uses whichever
     * was written last.
     */
    private String mPlacementId;
    private TaurusXInterstitialAds mTaurusXInterstitialAds;
    /**
     * 1 means muted, and request() mutes only when the value is exactly 1. The default is
     * therefore muted, while a "video_mute" of "0" or "2" unmutes.
     */
    private int isVideoMute = 1;
    /**
     * Only a non-empty "Bidding-Payload" overwrites this, so an earlier payload survives a later
     * load that has none.
     */
    private String serverBiddingAdm;
    private String mName;

    @Override
    public void loadCustomAd(Context context, final Map<String, Object> serverExtraMap, final Map<String, String> localExtraMap) {
        // With no load listener there is nowhere to report a result, so nothing is read and the
        // SDK is not initialized.
        if (mLoadAdapterListener == null) {
            return;
        }

        if (localExtraMap != null && localExtraMap.size() > 0) {

            mPlacementId = localExtraMap.get("placementId");

            String payload = localExtraMap.get("Bidding-Payload");
            if (!TextUtils.isEmpty(payload)) {
                serverBiddingAdm = payload;
            }

            if (localExtraMap.containsKey("name")) {
                mName = localExtraMap.get("name");
            }
            String videoMute = localExtraMap.get("video_mute");
            if (!TextUtils.isEmpty(videoMute)) {
                // Integer.parseInt throws NumberFormatException on a non-numeric value, and that
                // exception leaves loadCustomAd before init starts.
                isVideoMute = Integer.parseInt(videoMute);
                Log.i(TAG, "videoMute: " + isVideoMute);
            }
        }
        // request() runs only from the success callback; an init failure is reported as a load
        // failure carrying the init error code and message.
        TaurusxInitManager.getInstance().initSDK(context, serverExtraMap, localExtraMap, new TPInitMediation.InitCallback() {
            @Override
            public void onSuccess() {
                request();
            }

            @Override
            public void onFailed(String error, String message) {
                if (mLoadAdapterListener != null) {
                    TPError tpError = new TPError("Third-party network SDK failed to init");
                    tpError.setErrorCode(error);
                    tpError.setErrorMessage(message);
                    mLoadAdapterListener.loadAdapterLoadFailed(tpError);
                }
            }
        });
    }

    private void request() {
        // Uses the context held by GlobalTradPlus rather than the one passed to loadCustomAd, and
        // a null context fails the load at once.
        Context context = GlobalTradPlus.getInstance().getContext();
        if (context == null) {
            if (mLoadAdapterListener != null) {
                TPError tpError = new TPError("Context == null");
                tpError.setErrorMessage("Context == null");
                mLoadAdapterListener.loadAdapterLoadFailed(tpError);
            }
            return;
        }
        mTaurusXInterstitialAds = new TaurusXInterstitialAds(context);
        mTaurusXInterstitialAds.setAdUnitId(mPlacementId);
        mTaurusXInterstitialAds.setMute(isVideoMute == 1);

        // A non-empty bid payload selects the bid-based load; otherwise a normal load runs for the
        // placement.
        if (!TextUtils.isEmpty(serverBiddingAdm)) {
            mTaurusXInterstitialAds.loadInterstitialFromBid(serverBiddingAdm);
        } else {
            mTaurusXInterstitialAds.loadInterstitial();
        }

        mTaurusXInterstitialAds.setListener(new OnTaurusXInterstitialListener() {
            @Override
            public void onAdLoaded() {
                // Load outcomes call mLoadAdapterListener without a null check, because
                // loadCustomAd returned early if it was null when the load began.
                mLoadAdapterListener.loadAdapterLoaded(null);
            }

            @Override
            public void onAdFailedToLoad(TaurusXAdError taurusXAdError) {
                mLoadAdapterListener.loadAdapterLoadFailed(new TPError(taurusXAdError.getMessage()));
            }

            @Override
            public void onAdShown() {
                Log.i(TAG, "onAdShown: ");
                if (mShowListener != null) {
                    mShowListener.onAdShown();
                }
            }

            @Override
            public void onAdShowFailed(TaurusXAdError taurusXAdError) {
                Log.i(TAG, "onAdShowFailed: ");
                // This default message is kept only when the SDK passes no error object. Otherwise
                // the SDK message and code replace it, with the int code turned into text, so 3
                // becomes "3".
                TPError tpError = new TPError("Didn't find valid adv.Show Failed");
                if (taurusXAdError != null) {
                    int code = taurusXAdError.getCode();
                    String message = taurusXAdError.getMessage();
                    tpError.setErrorMessage(message);
                    tpError.setErrorCode(code + "");
                    Log.i(TAG, "code :" + code + ", message :" + message);
                }
                if (mShowListener != null) {
                    // Show failures are reported through the video-error callback of the show
                    // listener.
                    mShowListener.onAdVideoError(tpError);
                }
            }

            @Override
            public void onAdClosed() {
                Log.i(TAG, "onAdClosed: ");
                if (mShowListener != null) {
                    mShowListener.onAdClosed();
                }
            }

            @Override
            public void onAdClicked() {
                Log.i(TAG, "onAdClicked: ");
                if (mShowListener != null) {
                    // Clicks reach the host as video clicks.
                    mShowListener.onAdVideoClicked();
                }
            }
        });
    }

    @Override
    public boolean isReady() {
        // Ready only when request() has created the SDK object, clean() has not cleared it, and
        // the SDK itself reports ready.
        if (mTaurusXInterstitialAds != null && mTaurusXInterstitialAds.isReady()) {
            return true;
        }
        return false;
    }

    @Override
    public void showAd() {
        // Does nothing when no ad object exists, for example before request() has run or after
        // clean().
        if (mTaurusXInterstitialAds != null) mTaurusXInterstitialAds.show();
    }

    @Override
    public void clean() {
        // The listener is detached before destroy so that later SDK callbacks have nothing to
        // call. Nulling the field makes isReady return false and showAd a no-op.
        if (mTaurusXInterstitialAds != null) {
            mTaurusXInterstitialAds.setListener(null);
            mTaurusXInterstitialAds.destroy();
            mTaurusXInterstitialAds = null;
        }
    }

    @Override
    public String getNetworkName() {
        // Null unless the local extras of loadCustomAd held a "name" entry.
        return mName;
    }

    @Override
    public void getBiddingToken(final Context context, Map<String, String> mediaExtra, Map<String, Object> serverExtras, final OnS2STokenListener onS2STokenListener) {
        // Missing or empty mediaExtra reports an empty token at once, and both init and the token
        // request are skipped.
        if (mediaExtra != null && mediaExtra.size() > 0) {
            mPlacementId = mediaExtra.get("placementId");
        } else {
            if (onS2STokenListener != null) {
                onS2STokenListener.onTokenResult("", null);
            }
            return;
        }
        TaurusxInitManager.getInstance().setInitState("2");
        // s2s bidding
        TaurusxInitManager.getInstance().initSDK(context, serverExtras, mediaExtra, new TPInitMediation.InitCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(String error, String message) {

            }
        });
        // The token is requested right after initSDK is called, without waiting for either init
        // callback, and both callbacks are empty. The token is handed on with a null second
        // argument.
        BidManager.getInstance().getToken(mPlacementId, new OnTaurusXTokenListener() {
            @Override
            public void getToken(String token) {
                Log.i(TAG, "getToken: " + token);
                if (onS2STokenListener != null) {
                    onS2STokenListener.onTokenResult(token, null);
                }
            }
        });
    }

    @Override
    public String getNetworkVersion() {
        return TaurusXAds.getSdkVersion();
    }


}
