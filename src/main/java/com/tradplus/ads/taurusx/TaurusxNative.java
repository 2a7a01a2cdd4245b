/*
 * Adapts a TaurusX native ad to the TradPlus native adapter. loadCustomAd reads the placement id,
 * bidding payload and name from the server map and an image-download flag from the local map.
 * request runs only after the shared init manager reports SDK success, and it starts a waterfall
 * or bid load. Click and impression callbacks from the SDK go to the mTaurusxNativeAd wrapper when
 * one is held. clean detaches the listener and drops the SDK object. getBiddingToken fetches a bid
 * token for the placement separately from loading.
 */
package com.tradplus.ads.taurusx;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.taurusx.tax.api.BidManager;
import com.taurusx.tax.api.OnTaurusXNativeListener;
import com.taurusx.tax.api.OnTaurusXTokenListener;
import com.taurusx.tax.api.TaurusXAdError;
import com.taurusx.tax.api.TaurusXAds;
import com.taurusx.tax.api.TaurusXNativeAds;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdapter;
import com.tradplus.ads.base.common.TPError;

import java.util.Map;

public class TaurusxNative extends TPNativeAdapter {
    private static final String TAG = "TaurusxNative";
    private String mPlacementId;
    private TaurusXNativeAds mTaurusXNativeAds;
    private String serverBiddingAdm;
    private String mName;
    /**
     * Turns true only when the local map holds "true" under need_down_load_img. Nothing in this
     * class resets it, so it stays true for later loads on the same instance.
     */
    private boolean mNeedDownloadImg = false;

    /**
     * Receives forwarded click and impression events, which are dropped while it is null.
     */
    private TaurusxNativeAd mTaurusxNativeAd;

    @Override
    public void loadCustomAd(Context context, Map<String, Object> localMap, Map<String, String> serverMap) {
        if (mLoadAdapterListener == null) {
            return;
        }

        if (serverMap != null && serverMap.size() > 0) {
            mPlacementId = serverMap.get("placementId");

            String biddingPayload = serverMap.get("Bidding-Payload");
            if (!TextUtils.isEmpty(biddingPayload)) {
                serverBiddingAdm = biddingPayload;
            }

            if (serverMap.containsKey("name")) {
                mName = serverMap.get("name");
            }

        }

        // The cast assumes a String value; any other type under that key throws
        // ClassCastException.
        if (localMap != null && localMap.size() > 0 && localMap.containsKey("need_down_load_img") && ((String) localMap.get("need_down_load_img")).equals("true")) {
            mNeedDownloadImg = true;
        }

        TaurusxInitManager.getInstance().initSDK(context, localMap, serverMap, new TPInitMediation.InitCallback() {
            @Override
            public void onSuccess() {
                // The SDK object is created only after a successful init.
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

        Context context = GlobalTradPlus.getInstance().getContext();
        if (context == null) {
            if (mLoadAdapterListener != null) {
                TPError tpError = new TPError("Context == null");
                tpError.setErrorMessage("Context == null");
                mLoadAdapterListener.loadAdapterLoadFailed(tpError);
            }
            return;
        }

        mTaurusXNativeAds = new TaurusXNativeAds(context);
        mTaurusXNativeAds.setAdUnitId(mPlacementId);
        // An absent or empty Bidding-Payload means a waterfall load. Otherwise the stored payload
        // goes to the bid load.
        if (TextUtils.isEmpty(serverBiddingAdm)) {
            mTaurusXNativeAds.loadNative();
        } else {
            mTaurusXNativeAds.loadNativeFromBid(serverBiddingAdm);
        }
        mTaurusXNativeAds.setListener(new OnTaurusXNativeListener() {
            @Override
            public void onAdLoaded(TaurusXNativeAds taurusXNativeAds) {
                mTaurusxNativeAd = new TaurusxNativeAd(context, taurusXNativeAds);
                mLoadAdapterListener.loadAdapterLoaded(mTaurusxNativeAd);
            }

            @Override
            public void onAdFailedToLoad(TaurusXAdError taurusXAdError) {
                mLoadAdapterListener.loadAdapterLoadFailed(new TPError(taurusXAdError.getMessage()));
            }


            @Override
            public void onClicked() {
                Log.i(TAG, "onClicked: ");
                if (mTaurusxNativeAd != null) {
                    mTaurusxNativeAd.onAdClick();
                }
            }

            @Override
            public void onImpression() {
                Log.i(TAG, "onImpression: ");
                if (mTaurusxNativeAd != null) {
                    mTaurusxNativeAd.onAdShown();
                }
            }
        });
    }

    @Override
    public void clean() {
        Log.i(TAG, "clean: ");

        // Detaching the listener first stops click and impression callbacks from reaching this
        // adapter after clean. A second call finds null and does nothing.
        if (mTaurusXNativeAds != null) {
            mTaurusXNativeAds.setListener(null);
            mTaurusXNativeAds = null;
        }
    }

    @Override
    public void getBiddingToken(Context context, Map<String, String> params, Map<String, Object> localParams, TPBaseAdapter.OnS2STokenListener listener) {
        if (params != null && params.size() > 0) {
            mPlacementId = params.get("placementId");
        } else {
            // Without params there is no placement id, so an empty token is returned and both init
            // and the token request are skipped.
            if (listener != null) {
                listener.onTokenResult("", null);
            }
            return;
        }

        // Marks the init manager with state "2" and starts init, but the token request below does
        // not wait for its callbacks.
        TaurusxInitManager.getInstance().setInitState("2");
        TaurusxInitManager.getInstance().initSDK(context, localParams, params, new TPInitMediation.InitCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(String error, String message) {

            }
        });
        BidManager.getInstance().getToken(mPlacementId, new OnTaurusXTokenListener() {
            @Override
            public void getToken(String token) {
                Log.i(TAG, "getToken: " + token);
                if (listener != null) {
                    listener.onTokenResult(token, null);
                }
            }
        });
    }


    @Override
    public String getNetworkName() {
        // Null until loadCustomAd sees a name key.
        return mName;
    }

    @Override
    public String getNetworkVersion() {
        return TaurusXAds.getSdkVersion();
    }

}
