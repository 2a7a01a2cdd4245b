/*
 * Adapts the TaurusX banner SDK to the TradPlus banner adapter contract. loadCustomAd copies the
 * placement, bid payload, size code and network name from the local extras into fields. It then
 * asks the shared TaurusxInitManager to initialize the SDK, and on success request() builds and
 * loads the banner from those fields. SDK callbacks send load results to mLoadAdapterListener, and
 * send shown, clicked and closed events through a TPBannerAdImpl created when the load succeeds.
 * getBiddingToken is a separate server-to-server path that sets the placement and returns the
 * SDK's token through the listener it is given.
 */
package com.tradplus.ads.taurusx;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.taurusx.tax.api.BidManager;
import com.taurusx.tax.api.OnTaurusXBannerListener;
import com.taurusx.tax.api.OnTaurusXTokenListener;
import com.taurusx.tax.api.TaurusXAdError;
import com.taurusx.tax.api.TaurusXAds;
import com.taurusx.tax.api.TaurusXBannerAds;
import com.taurusx.tax.core.AdSize;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.ads.base.adapter.banner.TPBannerAdImpl;
import com.tradplus.ads.base.adapter.banner.TPBannerAdapter;
import com.tradplus.ads.base.common.TPError;

import java.util.Map;

public class TaurusxBanner extends TPBannerAdapter {
    private static final String TAG = "TaurusxBanner";
    /**
     * Placement id, set by either loadCustomAd or getBiddingToken; request() uses whichever value
     * was written last.
     */
    private String mPlacementId;
    private TaurusXBannerAds mTaurusXBannerAds;
    /**
     * Bid payload from the local extras; request() loads the banner from it when it is non-empty.
     * Only a non-empty payload overwrites it, so an earlier value survives a later load that
     * carries none.
     */
    private String serverBiddingAdm;
    /**
     * Created in onAdLoaded, so it stays null until the first successful load, and shown, clicked
     * or closed events that arrive earlier are dropped by the null checks.
     */
    private TPBannerAdImpl mTpBannerAd;
    /**
     * Size code read from the local extras and turned into an SDK size by calculateAdSize.
     */
    private String mAdSize;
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

            // The size key is built from the placement id read just above. For example, placement
            // "p1" gives the key "ad_sizep1", and a missing placement gives a key ending in
            // "null".
            if (localExtraMap.containsKey("ad_size" + mPlacementId)) {
                mAdSize = localExtraMap.get("ad_size" + mPlacementId);
            }
            if (localExtraMap.containsKey("name")) {
                mName = localExtraMap.get("name");
            }
        }

        // request() runs only from the success callback; an init failure becomes a load failure
        // that carries the init error code and message.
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
        // The banner is built on the current Activity from GlobalTradPlus rather than on the
        // context passed to loadCustomAd, and with no Activity the load fails at once.
        Activity context = GlobalTradPlus.getInstance().getActivity();
        if (context == null) {
            if (mLoadAdapterListener != null) {
                TPError tpError = new TPError("Context is not Acvitiy context");
                tpError.setErrorMessage("Context is not Acvitiy context");
                mLoadAdapterListener.loadAdapterLoadFailed(tpError);
            }
            return;
        }
        mTaurusXBannerAds = new TaurusXBannerAds(context);
        mTaurusXBannerAds.setAdUnitId(mPlacementId);
        mTaurusXBannerAds.setAutoRefresh(false);
        // A missing size entry leaves mAdSize null, which calculateAdSize maps to the 320x50
        // default.
        AdSize adSize = calculateAdSize(mAdSize);
        mTaurusXBannerAds.setAdSize(adSize);

        if (!TextUtils.isEmpty(serverBiddingAdm)) {
            mTaurusXBannerAds.loadBannerFromBid(serverBiddingAdm);
        }

        mTaurusXBannerAds.setListener(new OnTaurusXBannerListener() {
            @Override
            public void onAdLoaded() {
                // The wrapper is built around the show listener before the load is reported, so
                // show events that follow find it non-null.
                mTpBannerAd = new TPBannerAdImpl(mShowListener);
                mLoadAdapterListener.loadAdapterLoaded(null);
            }

            @Override
            public void onAdFailedToLoad(TaurusXAdError taurusXAdError) {
                mLoadAdapterListener.loadAdapterLoadFailed(new TPError(taurusXAdError.getMessage()));
            }

            @Override
            public void onAdShown() {
                Log.i(TAG, "onAdShown: ");
                if (mTpBannerAd != null) {
                    mTpBannerAd.adShown();
                }
            }

            @Override
            public void onAdClicked() {
                Log.i(TAG, "onAdClicked: ");
                if (mTpBannerAd != null) {
                    mTpBannerAd.adClicked();
                }
            }

            @Override
            public void onAdClosed() {
                Log.i(TAG, "onAdClosed: ");
                if (mTpBannerAd != null) {
                    mTpBannerAd.adClosed();
                }
            }
        });
    }

    /**
     * Only the code "2" selects 300x250; any other value falls back to 320x50, including "1" and
     * null from a missing key.
     */
    public AdSize calculateAdSize(String sizeCode) {
        AdSize adSize = AdSize.Banner_320_50;
        if ("2".equals(sizeCode)) {
            adSize = AdSize.Banner_300_250;
        }
        return adSize;
    }

    @Override
    public void clean() {
        // The listener is detached before destroy so that later SDK callbacks have nothing to
        // call. The field is then nulled, so a second clean() does nothing.
        if (mTaurusXBannerAds != null) {
            mTaurusXBannerAds.setListener(null);
            mTaurusXBannerAds.destroy();
            mTaurusXBannerAds = null;
        }
    }

    @Override
    public String getNetworkName() {
        // Null unless the local extras of loadCustomAd held a "name" entry.
        return mName;
    }

    @Override
    public void getBiddingToken(final Context context, Map<String, String> mediaExtra, Map<String, Object> localExtraMap, final OnS2STokenListener onS2STokenListener) {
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
        TaurusxInitManager.getInstance().initSDK(context, localExtraMap, mediaExtra, new TPInitMediation.InitCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(String error, String message) {

            }
        });
        // The token is requested right after initSDK is called, without waiting for either init
        // callback, and both callbacks are empty here. The token is handed on with a null second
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
