/*
 * Adapts an in-stream video ad from the TaurusX SDK to the TradPlus media-video adapter.
 * loadCustomAd reads the placement, bidding payload, display name and mute setting from the server
 * map, then asks the shared init manager to start the SDK. Only the success callback of that init
 * calls request, which builds the instream object and picks a waterfall or bid load. Playback
 * events arrive on the single instreamListener field and go to the show listener. The end and skip
 * paths share the onAdClosed flag, so the close is reported once. getBiddingToken runs on its own
 * and answers with a token fetched by placement id.
 */
package com.tradplus.ads.taurusx;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import com.taurusx.tax.api.BidManager;
import com.taurusx.tax.api.OnTaurusXInstreamListener;
import com.taurusx.tax.api.OnTaurusXTokenListener;
import com.taurusx.tax.api.TaurusXAdError;
import com.taurusx.tax.api.TaurusXAds;
import com.taurusx.tax.api.TaurusXInstreamAds;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.ads.base.adapter.mediavideo.TPMediaVideoAdapter;
import com.tradplus.ads.base.common.TPError;
import com.tradplus.ads.base.common.TPVideoAdPlayer;
import com.tradplus.ads.base.common.TPVideoPlayerListener;

import java.util.Map;

public class TaurusxMediaVideo extends TPMediaVideoAdapter {
    private static final String TAG = "TaurusxMediaVideo";
    private String mPlacementId;
    private TaurusXInstreamAds mTaurusXInstreamAds;
    private TPVideoAdPlayer tpVideoAdPlayer;
    private String serverBiddingAdm;
    private String mName;
    /**
     * Mute flag read from the server map's video_mute value. 1 means muted, and any other number
     * plays with sound. It stays muted when the key is absent or empty.
     */
    private int isVideoMute = 1;
    /**
     * Set to 1 the first time the close is reported and never reset in this class, so one adapter
     * instance reports onAdClosed at most once.
     */
    private int onAdClosed = 0;

    @Override
    public void loadCustomAd(Context context, Map<String, Object> localMap, Map<String, String> serverMap) {
        if (mLoadAdapterListener == null) {
            return;
        }
        // The object must be a TPVideoAdPlayer or a TPVideoPlayerListener that wraps one, because
        // request casts it on that assumption.
        if (mVideoObject == null || !(mVideoObject instanceof TPVideoAdPlayer || mVideoObject instanceof TPVideoPlayerListener)) {
            mLoadAdapterListener.loadAdapterLoadFailed(new TPError(" Video object is not TPVideoAdPlayer"));
            return;
        }
        // Gives the adapter an empty container when the host supplied none.
        if (mAdContainerView == null) {
            mAdContainerView = new FrameLayout(context);
        }
        if (serverMap != null && serverMap.size() > 0) {
            mPlacementId = serverMap.get("placementId");

            String biddingPayload = serverMap.get("Bidding-Payload");
            if (!TextUtils.isEmpty(biddingPayload)) {
                // A non-empty payload switches request to the bid load. An empty one leaves any
                // earlier stored payload in place.
                serverBiddingAdm = biddingPayload;
            }

            if (serverMap.containsKey("name")) {
                mName = serverMap.get("name");
            }

            String videoMute = serverMap.get("video_mute");
            if (!TextUtils.isEmpty(videoMute)) {
                // parseInt throws NumberFormatException on a non-numeric value, and nothing here
                // catches it.
                isVideoMute = Integer.parseInt(videoMute);
                Log.i(TAG, "videoMute: " + isVideoMute);
            }
        }

        // request runs only from the success callback, so the instream object is never built
        // before the SDK reports a finished init.
        TaurusxInitManager.getInstance().initSDK(context, localMap, serverMap, new TPInitMediation.InitCallback() {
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
        Context context = GlobalTradPlus.getInstance().getContext();
        if (context == null) {
            if (mLoadAdapterListener != null) {
                TPError tpError = new TPError("Context == null");
                mLoadAdapterListener.loadAdapterLoadFailed(tpError);
            }
            return;
        }
        // A player listener hands over its player through getTPVideoPlayer. Otherwise the object
        // itself is the player, which the check in loadCustomAd guarantees.
        if (mVideoObject instanceof TPVideoPlayerListener) {
            tpVideoAdPlayer = (TPVideoAdPlayer) ((TPVideoPlayerListener) mVideoObject).getTPVideoPlayer();
        } else {
            tpVideoAdPlayer = (TPVideoAdPlayer) mVideoObject;
        }

        // Mute, listener and ad unit are all set before either load call, so the load starts with
        // them in place.
        mTaurusXInstreamAds = new TaurusXInstreamAds(context);
        // Example: video_mute "1" mutes, while "0" or "2" gives false here and plays with sound.
        mTaurusXInstreamAds.setMute(isVideoMute == 1);
        mTaurusXInstreamAds.setListener(instreamListener);
        mTaurusXInstreamAds.setAdUnitId(mPlacementId);
        // An absent or empty Bidding-Payload selects the waterfall load. Otherwise the stored
        // payload goes to the bid load.
        if (TextUtils.isEmpty(serverBiddingAdm)) {
            Log.i(TAG, "request waterfall AdUnitId: " + mPlacementId);
            mTaurusXInstreamAds.loadInstream();
        } else {
            Log.i(TAG, "request bidding AdUnitId: " + mPlacementId);
            mTaurusXInstreamAds.loadInstreamFromBid(serverBiddingAdm);
        }

    }

    @Override
    public void getBiddingToken(Context context, Map<String, String> params, Map<String, Object> localParams, TPBaseAdapter.OnS2STokenListener listener) {
        if (params != null && params.size() > 0) {
            mPlacementId = params.get("placementId");
            // Marks the init manager with state "2" before starting the SDK from the token path.
            TaurusxInitManager.getInstance().setInitState("2");
            TaurusxInitManager.getInstance().initSDK(context, localParams, params, new TPInitMediation.InitCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailed(String error, String message) {

                }
            });
            // The token is requested straight after initSDK is started, without waiting for its
            // callbacks.
            BidManager.getInstance().getToken(mPlacementId, new OnTaurusXTokenListener() {
                @Override
                public void getToken(String token) {
                    Log.i(TAG, "getToken: " + token);
                    if (listener != null) {
                        listener.onTokenResult(token, null);
                    }
                }
            });
        } else {
            if (listener != null) {
                // Without params there is no placement id, so an empty token is returned at once
                // and init is skipped.
                listener.onTokenResult("", null);
            }
        }
    }


    @Override
    public String getNetworkName() {
        // Null until a load has read a name key from the server map.
        return mName;
    }

    @Override
    public String getNetworkVersion() {
        return TaurusXAds.getSdkVersion();
    }

    @Override
    public boolean isReady() {
        // False until request has built the instream object; after that the SDK's own readiness
        // decides.
        if (mTaurusXInstreamAds != null && mTaurusXInstreamAds.isReady()) {
            return true;
        }
        return false;
    }

    @Override
    public void showAd() {
        if (mTaurusXInstreamAds != null) mTaurusXInstreamAds.show();
    }


    /**
     * One listener instance is attached to every instream object this adapter builds, so all play
     * events share the onAdClosed flag.
     */
    private final OnTaurusXInstreamListener instreamListener = new OnTaurusXInstreamListener() {
        @Override
        public void onAdLoaded() {
            mLoadAdapterListener.loadAdapterLoaded(null);
        }

        @Override
        public void onAdFailedToLoad(TaurusXAdError error) {
            mLoadAdapterListener.loadAdapterLoadFailed(new TPError(error.getMessage()));
        }

        @Override
        public void onAdClicked() {
            Log.i(TAG, "onAdClicked: ");
            if (mShowListener != null) {

                mShowListener.onAdVideoClicked();

            }
        }

        @Override
        public void onAdShown() {
            Log.i(TAG, "onAdShown: ");
            if (mShowListener != null) {
                mShowListener.onAdShown();
            }
        }

        @Override
        public void onAdShowFailed(TaurusXAdError error) {
            if (mShowListener != null) {
                // The failure goes to the show listener as a video error. The code and message are
                // copied only when the SDK passed an error object.
                TPError tpError = new TPError("Didn't find valid adv.Show Failed");
                String code = "";
                String message = "";
                if (error != null) {
                    // The int code becomes a string by concatenation, e.g. 204 gives "204".
                    code = "" + error.getCode();
                    message = error.getMessage();
                    tpError.setErrorMessage(message);
                    tpError.setTpErrorCode(code);
                    Log.i(TAG, "onAdShowFailed code: " + code + ", message: " + message);
                } else {
                    Log.i(TAG, "onAdShowFailed: ");
                }
                mShowListener.onAdVideoError(tpError);
            }
        }

        @Override
        public void onPlayStart() {
            Log.i(TAG, "onPlayStart: ");
            if (mShowListener != null) {
                mShowListener.onAdVideoStart();
            }
        }

        @Override
        public void onPlayEnd() {
            Log.i(TAG, "onPlayEnd: ");
            if (mShowListener != null) {
                mShowListener.onAdVideoEnd();
                // report the close only once, whether the ad ended or was skipped
                if (onAdClosed == 0) {
                    // The flag is set before the callback, so a skip reported later cannot close
                    // again.
                    onAdClosed = 1;
                    mShowListener.onAdClosed();
                }
            }
        }

        @Override
        public void onProgress(int position, int duration) {
            Log.i(TAG, "onProgress: " + position + ", totaltime:" + duration);
            if (mShowListener != null) {
                // Times arrive in milliseconds and are turned into seconds, with non-positive
                // values sent as 0. Example: position=2500 and duration=15000 give 2.5f and 15.0.
                mShowListener.onAdProgress(position > 0 ? position / 1000f : 0, duration > 0 ? duration / 1000d : 0);
            }
        }

        @Override
        public void onSkip() {
            Log.i(TAG, "onSkip: ");
            if (mShowListener != null) {
                mShowListener.onAdSkiped();
                // Shares the once-only close with onPlayEnd, so a skip after the end reports only
                // onAdSkiped.
                if (onAdClosed == 0) {
                    onAdClosed = 1;
                    mShowListener.onAdClosed();
                }
            }
        }
    };

}
