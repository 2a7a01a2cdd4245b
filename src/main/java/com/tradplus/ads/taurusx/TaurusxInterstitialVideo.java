/*
 * Adapts the TaurusX rewarded-video SDK to the TradPlus reward adapter contract. loadCustomAd
 * reads the placement, bid payload, always-reward flag, network name and mute setting from the
 * local extras, and reads custom data from the server extras. It then has TaurusxInitManager
 * initialize the SDK, and on success request() builds the rewarded ad from those fields and loads
 * it from the bid payload or normally. SDK callbacks report the load outcome to
 * mLoadAdapterListener and playback events to mShowListener. Reward state from onRewarded is
 * combined with the always-reward setting when the ad closes. getBiddingToken is a separate
 * server-to-server path that returns a token for the placement.
 */
package com.tradplus.ads.taurusx;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.taurusx.tax.api.BidManager;
import com.taurusx.tax.api.OnTaurusXRewardListener;
import com.taurusx.tax.api.OnTaurusXTokenListener;
import com.taurusx.tax.api.TaurusXAdError;
import com.taurusx.tax.api.TaurusXAds;
import com.taurusx.tax.api.TaurusXRewardedAds;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.ads.base.adapter.reward.TPRewardAdapter;
import com.tradplus.ads.base.common.TPError;

import java.util.Map;

public class TaurusxInterstitialVideo extends TPRewardAdapter {
    private static final String TAG = "TaurusxRewardVideo";
    /**
     * Written by either loadCustomAd or getBiddingToken; request() uses whichever value came last.
     */
    private String mPlacementId;
    private TaurusXRewardedAds mTaurusXRewardedAds;
    /**
     * Set by the SDK's onRewarded callback and read in onAdClosed to decide whether to report a
     * reward.
     */
    private boolean hasGrantedReward = false;
    /**
     * True only when "always_reward" parses to exactly 1. In that case closing the ad reports a
     * reward even if the SDK never granted one.
     */
    private boolean alwaysRewardUser;
    /**
     * 1 means muted, and request() mutes only on exactly 1. The default is muted, while "0" or "2"
     * from "video_mute" unmutes.
     */
    private int isVideoMute = 1;
    private String serverBiddingAdm;
    private String mName;
    /**
     * Custom data from the server extras, passed to the SDK only when non-empty.
     */
    private String customData;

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

            String isAlwaysReward = localExtraMap.get("always_reward");
            if (!TextUtils.isEmpty(isAlwaysReward)) {
                // A non-numeric "always_reward" makes Integer.parseInt throw NumberFormatException
                // before init starts; any number other than 1 gives false.
                alwaysRewardUser = (Integer.parseInt(isAlwaysReward) == 1) ? true : false;
            }

            if (localExtraMap.containsKey("name")) {
                mName = localExtraMap.get("name");
            }

            String videoMute = localExtraMap.get("video_mute");
            if (!TextUtils.isEmpty(videoMute)) {
                isVideoMute = Integer.parseInt(videoMute);
                Log.i(TAG, "videoMute: " + isVideoMute);
            }
        }
        // Override customData
        if (serverExtraMap != null && serverExtraMap.size() > 0) {
            // Only a present "custom_data" key changes customData, and a null or empty value
            // becomes "", which request() then skips as empty. The value is cast to String, so a
            // value of another type throws ClassCastException.
            if (serverExtraMap.containsKey("custom_data")) {
                customData = (String) serverExtraMap.get("custom_data");
                if (TextUtils.isEmpty(customData)) {
                    customData = "";
                }
            }
        }

        // request() runs only after init succeeds; an init failure becomes a load failure carrying
        // the init error code and message.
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
        mTaurusXRewardedAds = new TaurusXRewardedAds(context);
        mTaurusXRewardedAds.setAdUnitId(mPlacementId);

        if (!TextUtils.isEmpty(customData)) {
            Log.i(TAG, "RewardData: customData : " + customData);
            // Custom data is set before the load call below, so the load starts with it in place.
            mTaurusXRewardedAds.setCustomData(customData);
        }
        mTaurusXRewardedAds.setMute(isVideoMute == 1);

        // A non-empty bid payload selects the bid-based load; otherwise a normal load runs for the
        // placement.
        if (!TextUtils.isEmpty(serverBiddingAdm)) {
            mTaurusXRewardedAds.loadRewardFromBid(serverBiddingAdm);
        } else {
            mTaurusXRewardedAds.loadReward();
        }

        mTaurusXRewardedAds.setListener(new OnTaurusXRewardListener() {
            @Override
            public void onAdLoaded() {
                // No null check is made here, because loadCustomAd returned early if the load
                // listener was null when the load began.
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

                // This default message is kept only when the SDK passes no error object; otherwise
                // the SDK message and code replace it, so code 3 becomes "3".
                TPError tpError = new TPError("Didn't find valid adv.Show Failed");
                if (taurusXAdError != null) {
                    int code = taurusXAdError.getCode();
                    String message = taurusXAdError.getMessage();
                    tpError.setErrorMessage(message);
                    tpError.setErrorCode(code + "");
                    Log.i(TAG, "code :" + code + ", message :" + message);
                }
                if (mShowListener != null) {
                    mShowListener.onAdVideoError(tpError);
                }
            }

            @Override
            public void onAdClosed() {
                Log.i(TAG, "onAdClosed: ");
                if (mShowListener != null) {
                    // The reward is reported before the close and at most once per close. For
                    // example, with "always_reward" set to "0" and no onRewarded call, only
                    // onAdClosed fires. Both calls are skipped when there is no show listener.
                    if (hasGrantedReward || alwaysRewardUser) {
                        mShowListener.onReward();
                    }
                    mShowListener.onAdClosed();
                }
            }

            @Override
            public void onRewardFailed() {
                // A reward failure is only logged; it neither clears hasGrantedReward nor notifies
                // the show listener.
                Log.i(TAG, "onRewardFailed: ");

            }

            @Override
            public void onAdClicked() {
                Log.i(TAG, "onAdClicked: ");
                if (mShowListener != null) {
                    mShowListener.onAdVideoClicked();
                }
            }

            @Override
            public void onRewarded(TaurusXRewardedAds.RewardItem reward) {
                Log.i(TAG, "onRewarded: ");
                // Nothing is forwarded at this point; the reward reaches the host only when the ad
                // closes.
                hasGrantedReward = true;
            }

            @Override
            public void onVideoStart() {
                Log.i(TAG, "onVideoStart: ");
                if (mShowListener != null) {
                    // Video start and completion are forwarded as onAdVideoStart and onAdVideoEnd
                    // respectively.
                    mShowListener.onAdVideoStart();
                }
            }

            @Override
            public void onVideoCompleted() {
                Log.i(TAG, "onVideoCompleted: ");
                if (mShowListener != null) {
                    mShowListener.onAdVideoEnd();
                }
            }
        });
    }


    @Override
    public void showAd() {
        // Does nothing when no ad object exists, for example before request() has run or after
        // clean().
        if (mTaurusXRewardedAds != null) mTaurusXRewardedAds.show();
    }

    @Override
    public boolean isReady() {
        // Ready only when request() has created the SDK object, clean() has not cleared it, and
        // the SDK reports ready.
        if (mTaurusXRewardedAds != null && mTaurusXRewardedAds.isReady()) {
            return true;
        }
        return false;
    }

    @Override
    public void clean() {
        // Detaches the listener and drops the reference, after which isReady returns false and
        // showAd does nothing.
        if (mTaurusXRewardedAds != null) {
            mTaurusXRewardedAds.setListener(null);
            mTaurusXRewardedAds = null;
        }
    }

    @Override
    public String getNetworkName() {
        // Null unless the local extras of loadCustomAd held a "name" entry.
        return mName;
    }

    @Override
    public String getNetworkVersion() {
        return TaurusXAds.getSdkVersion();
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
        // callback, and both callbacks are empty. The token is passed on with a null second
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

}
