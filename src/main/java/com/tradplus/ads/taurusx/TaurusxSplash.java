/*
 * Adapts a TaurusX app-open ad to the TradPlus splash adapter contract. loadCustomAd reads the
 * placement, an optional bidding payload, a name and a mute setting from the server params, then
 * starts the network through the shared init manager. Only when init succeeds does request() build
 * the ad object, connect its callbacks to the load and show listeners, and load it. isReady,
 * showAd and clean all work on the single taurusXAppOpenAds field that request() sets, so they do
 * nothing until a load has begun. getBiddingToken is a separate path that starts init and asks the
 * bid manager for a token without waiting for init to finish.
 */
package com.tradplus.ads.taurusx;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.taurusx.tax.api.BidManager;
import com.taurusx.tax.api.OnTaurusXAppOpenAdListener;
import com.taurusx.tax.api.OnTaurusXTokenListener;
import com.taurusx.tax.api.TaurusXAdError;
import com.taurusx.tax.api.TaurusXAds;
import com.taurusx.tax.api.TaurusXAppOpenAds;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.ads.base.adapter.splash.TPSplashAdapter;
import com.tradplus.ads.base.common.TPError;

import java.util.Map;

public class TaurusxSplash extends TPSplashAdapter {

    /**
     * Created only in request(); it stays null before init succeeds and after clean().
     */
    private TaurusXAppOpenAds taurusXAppOpenAds;
    private String mPlacementId;
    /**
     * Set only when the server params carry a nonempty Bidding-Payload, and never cleared here;
     * when it is set, request() loads with it.
     */
    private String serverBiddingAdm;
    private String mName;
    /**
     * request() mutes only when the value equals 1, so any other number, such as 2 or 0, plays
     * with sound.
     */
    private int isVideoMute = 1;//ad视频声音状态，1代表没有声音，2有声音

    private static final String TAG = "TaurusxSplash";

    @Override
    public void clean() {
        if (taurusXAppOpenAds != null) {
            // After destroy the field is nulled, so isReady then reports false and showAd does
            // nothing.
            taurusXAppOpenAds.destroy();
            taurusXAppOpenAds = null;
        }
    }

    @Override
    public boolean isReady() {
        return taurusXAppOpenAds != null && taurusXAppOpenAds.isReady();
    }

    @Override
    public void loadCustomAd(Context context, Map<String, Object> localParams, Map<String, String> serverParams) {

        // Without a load listener no result could be reported, so the whole load is skipped.
        if (mLoadAdapterListener == null) {
            return;
        }

        if (serverParams != null && serverParams.size() > 0) {
            mPlacementId = serverParams.get("placementId");
            String biddingPayload = serverParams.get("Bidding-Payload");
            if (!TextUtils.isEmpty(biddingPayload)) {
                serverBiddingAdm = biddingPayload;
            }
            if (serverParams.containsKey("name")) {
                mName = serverParams.get("name");
            }

            //设置视频播放时的音量
            String videoMute = serverParams.get("video_mute");
            if (!TextUtils.isEmpty(videoMute)) {
                isVideoMute = Integer.parseInt(videoMute);
                Log.i(TAG, "videoMute: " + isVideoMute);
            }

        }

        // The ad is requested only after init reports success; an init failure becomes a load
        // failure that carries the init code and message.
        TaurusxInitManager.getInstance().initSDK(context, localParams, serverParams, new TPInitMediation.InitCallback() {
            @Override
            public void onFailed(String code, String msg) {
                if (mLoadAdapterListener != null) {
                    TPError tpError = new TPError("Third-party network SDK failed to init");
                    tpError.setErrorCode(code);
                    tpError.setErrorMessage(msg);
                    mLoadAdapterListener.loadAdapterLoadFailed(tpError);
                }
            }

            @Override
            public void onSuccess() {
                request();
            }
        });
    }

    @Override
    public void showAd() {
        if (taurusXAppOpenAds != null) taurusXAppOpenAds.show();
    }

    @Override
    public void getBiddingToken(Context context, Map<String, String> requestDatas, Map<String, Object> extras, TPBaseAdapter.OnS2STokenListener listener) {
        // Missing or empty request data gets an immediate empty token, and init is skipped.
        if (requestDatas != null && requestDatas.size() > 0) {
            mPlacementId = requestDatas.get("placementId");
        } else {
            if (listener != null) {
                listener.onTokenResult("", null);
            }
            return;
        }

        TaurusxInitManager.getInstance().setInitState("2");

        // Both init callbacks are empty, so the token request below starts at once and does not
        // wait for init.
        TaurusxInitManager.getInstance().initSDK(context, extras, requestDatas, new TPInitMediation.InitCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(String code, String msg) {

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

    private void request() {
        // Uses the global context rather than the one passed to loadCustomAd; if the global
        // context is null, the load ends as a failure.
        Context context = GlobalTradPlus.getInstance().getContext();
        if (context == null) {
            if (mLoadAdapterListener != null) {
                TPError tpError = new TPError("Context == null");
                tpError.setErrorMessage("Context == null");
                mLoadAdapterListener.loadAdapterLoadFailed(tpError);
            }
            return;
        }
        taurusXAppOpenAds = new TaurusXAppOpenAds(context);
        taurusXAppOpenAds.setAdUnitId(mPlacementId);
        //设置播放是否静音
        taurusXAppOpenAds.setMute(isVideoMute == 1);
        taurusXAppOpenAds.setListener(new OnTaurusXAppOpenAdListener() {
            @Override
            public void onAdLoaded() {
                // A successful load is reported with no extra data.
                mLoadAdapterListener.loadAdapterLoaded(null);
            }

            @Override
            public void onAdFailedToLoad(TaurusXAdError error) {
                // A load error passes on only the network's message; no error code is set.
                mLoadAdapterListener.loadAdapterLoadFailed(new TPError(error.getMessage()));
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
                Log.i(TAG, "onAdShowFailed: ");
                // This default text stays when error is null; otherwise the network's code and
                // message replace it.
                TPError tpError = new TPError("Didn't find valid adv.Show Failed");
                if (error != null) {
                    int code = error.getCode();
                    String message = error.getMessage();
                    tpError.setErrorMessage(message);
                    tpError.setErrorCode("" + code);
                    Log.i(TAG, "code :" + code + ", message :" + message);
                }
                if (mShowListener != null) {
                    // Show failures are reported through the video error callback, not a separate
                    // show-failed callback.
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
                    // Clicks are forwarded as video clicks.
                    mShowListener.onAdVideoClicked();
                }
            }
        });

        // A nonempty bid payload selects the payload load; otherwise a plain load uses the ad unit
        // id set above.
        if (!TextUtils.isEmpty(serverBiddingAdm)) {
            taurusXAppOpenAds.loadAd(serverBiddingAdm);
        } else {
            taurusXAppOpenAds.loadAd();
        }

    }

    @Override
    public String getNetworkName() {
        // Null unless the server params had a "name" key.
        return mName;
    }

    @Override
    public String getNetworkVersion() {
        // Reports the TaurusX SDK's version, not this adapter's.
        return TaurusXAds.getSdkVersion();
    }

}
