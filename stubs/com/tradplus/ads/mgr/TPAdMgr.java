// Stand-in for TradPlus's ad manager, which no registry serves. Rule: an ad unit serves nothing ("no fill") unless its
// offline config (the table below, as TradPlus ships for the replacement server's units, or setDefaultConfig) names a
// custom network for it: {"className": adapter class, other keys = the adapter's server params, "ecpm", "bidding"}.
// Then the adapter is made by class name and loaded as TradPlus does (a bidding unit asks the adapter's getBiddingToken
// first and loads with the bid's payload); a className that is a TPBaseAd (an Mrec banner wrapper) is made around a new
// view of the network type its constructor takes, and is loaded as it is. Its events go to the ad object's Events.
// Events arrive on the main looper.
package com.tradplus.ads.mgr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.TPLoadAdapterListener;
import com.tradplus.ads.base.adapter.TPShowAdapterListener;
import com.tradplus.ads.base.adapter.mediavideo.TPMediaVideoAdapter;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.TPError;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONObject;

public class TPAdMgr {
    private static final Map<String, String> CONFIGS = new HashMap<>(Map.of(
            "ad-interstitial-1", "{\"className\":\"com.tradplus.ads.taurusx.TaurusxInterstitial\",\"placementId\":\"tx-inter-1\",\"name\":\"TaurusX\",\"ecpm\":\"2.4\",\"bidding\":\"1\"}",
            "ad-media-1", "{\"className\":\"com.tradplus.ads.taurusx.TaurusxMediaVideo\",\"placementId\":\"tx-media-1\",\"name\":\"TaurusX\",\"ecpm\":\"1.8\",\"video_mute\":\"1\"}",
            "ad-native-1", "{\"className\":\"com.tradplus.ads.taurusx.TaurusxNative\",\"placementId\":\"tx-native-1\",\"name\":\"TaurusX\",\"ecpm\":\"1.2\"}",
            "ad-native-home", "{\"className\":\"com.tradplus.ads.taurusx.TaurusxNative\",\"placementId\":\"tx-native-home\",\"name\":\"TaurusX\",\"ecpm\":\"1.1\"}",
            "ad-banner-1", "{\"className\":\"com.tradplus.ads.google.GoogleBannerMrec\",\"name\":\"AdMob\",\"ecpm\":\"0.6\"}"));
    private static final Map<String, TPAdMgr> LOADED = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Events {
        void loaded(TPAdInfo info, TPBaseAd ad);
        void failed(TPAdError error);
        void show(String what, TPAdInfo info, TPAdError error);
    }

    private final Context context;
    private final String unitId;
    private final Events events;
    private TPBaseAdapter adapter;
    private TPBaseAd ad;
    private boolean ready, destroyed;
    final TPAdInfo info = new TPAdInfo();

    public TPAdMgr(Context context, String unitId, Events events) {
        this.context = context;
        this.unitId = unitId;
        this.events = events;
        GlobalTradPlus.getInstance().refreshContext(context);
    }

    public static void setDefaultConfig(String unitId, String config) { CONFIGS.put(unitId, config); }

    static boolean isLoaded(String unitId) { TPAdMgr m = LOADED.get(unitId); return m != null && m.isReady(); }

    public void load(Object videoObject, ViewGroup container) {
        String conf = CONFIGS.get(unitId);
        if (conf == null) { MAIN.post(() -> events.failed(new TPAdError("no fill"))); return; }
        Map<String, String> tpParams = new HashMap<>();
        Class<?> cls;
        try {
            JSONObject o = new JSONObject(conf);
            for (Iterator<String> k = o.keys(); k.hasNext(); ) { String key = k.next(); tpParams.put(key, o.getString(key)); }
            cls = Class.forName(tpParams.get("className"));
            info.ecpm = tpParams.get("ecpm");
            info.ecpmPrecision = "exact";
            if (TPBaseAd.class.isAssignableFrom(cls)) {
                Constructor<?> c = cls.getConstructors()[0];
                TPBaseAd wrapped = (TPBaseAd) c.newInstance(c.getParameterTypes()[0].getConstructor(Context.class).newInstance(context));
                wrapped.mShowListener = showListener;
                MAIN.post(() -> { if (destroyed) return; ad = wrapped; ready = true; LOADED.put(unitId, this); info.adSourceName = tpParams.get("name"); events.loaded(info, wrapped); });
                return;
            }
            adapter = (TPBaseAdapter) cls.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            MAIN.post(() -> events.failed(new TPAdError("config: " + e)));
            return;
        }
        TPBaseAdapter loading = adapter;
        adapter.mLoadAdapterListener = new TPLoadAdapterListener() {
            @Override public void loadAdapterLoaded(TPBaseAd loaded) {
                MAIN.post(() -> {
                    if (adapter != loading) return; // destroyed meanwhile
                    ad = loaded; ready = true; LOADED.put(unitId, TPAdMgr.this); info.adSourceName = loading.getNetworkName(); events.loaded(info, loaded);
                });
            }
            @Override public void loadAdapterLoadFailed(TPError e) { MAIN.post(() -> events.failed(new TPAdError(e.getErrorMsg()))); }
        };
        adapter.mShowListener = showListener;
        if (adapter instanceof TPMediaVideoAdapter) {
            ((TPMediaVideoAdapter) adapter).mVideoObject = videoObject;
            ((TPMediaVideoAdapter) adapter).mAdContainerView = container;
        }
        if (!"1".equals(tpParams.get("bidding"))) {
            adapter.loadCustomAd(context, new HashMap<>(), tpParams);
            return;
        }
        // S2S bidding: the adapter's token goes to the auction; here the one bidder wins and its token is the payload
        TPBaseAdapter bidder = adapter;
        boolean[] answered = {false};
        bidder.getBiddingToken(context, tpParams, new HashMap<>(), (token, extra) -> {
            if (answered[0] || bidder != adapter) return;
            answered[0] = true;
            if (token == null || token.isEmpty()) { MAIN.post(() -> events.failed(new TPAdError("no bid"))); return; }
            tpParams.put("Bidding-Payload", token);
            bidder.loadCustomAd(context, new HashMap<>(), tpParams);
        });
    }

    private final TPShowAdapterListener showListener = new TPShowAdapterListener() {
        @Override public void onAdShown() { post("shown", null); }
        @Override public void onAdClosed() { post("closed", null); }
        @Override public void onAdVideoClicked() { post("clicked", null); }
        @Override public void onAdVideoError(TPError e) { post("videoError", new TPAdError(e.getErrorMsg())); }
        @Override public void onAdVideoStart() { post("videoStart", null); }
        @Override public void onAdVideoEnd() { post("videoEnd", null); }
        @Override public void onAdProgress(float p, double d) {}
        @Override public void onAdSkiped() { post("skip", null); }
        @Override public void onReward() { post("reward", null); }
    };

    private void post(String what, TPAdError e) { MAIN.post(() -> events.show(what, info, e)); }

    public boolean isReady() { return ready && (adapter != null ? adapter.isReady() : ad != null); }

    public TPBaseAd getAd() { return ad; }

    /** Shows the loaded ad through its adapter; the ad is used up. */
    public void show() {
        if (!isReady()) return;
        ready = false;
        if (ad != null) ad.mShowListener = showListener;
        if (adapter != null) adapter.showAd();
    }

    public void destroy() {
        ready = false;
        destroyed = true;
        LOADED.remove(unitId);
        if (adapter != null) adapter.clean();
        if (ad != null) ad.clean();
        adapter = null;
    }
}
