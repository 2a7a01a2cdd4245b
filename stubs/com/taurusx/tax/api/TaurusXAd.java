// Stand-in for the common part of TaurusX's ad objects, which no registry serves. Rule: a load (waterfall or from a bid
// payload) fills when the ad has a placement id, else fails with code 3 "no fill"; a bid payload must be the one the
// bid token for this placement won (see BidManager), else code 3 "bid not won"; show is allowed once per load.
// Callbacks arrive on the main looper. Only tests set tapWhenShown: the user then taps each shown ad once.
package com.taurusx.tax.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class TaurusXAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static boolean tapWhenShown;
    protected final Context context;
    protected String adUnitId;
    protected boolean mute, ready;

    protected TaurusXAd(Context context) { this.context = context; }

    public void setAdUnitId(String id) { adUnitId = id; }

    public void setMute(boolean mute) { this.mute = mute; }

    public boolean isReady() { return ready; }

    public void destroy() { ready = false; }

    protected void load() {
        MAIN.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) { onFailed(new TaurusXAdError(3, "no fill")); return; }
            ready = true;
            onLoaded();
        });
    }

    protected void loadBid(String payload) {
        if (!BidManager.won(adUnitId, payload)) { MAIN.post(() -> onFailed(new TaurusXAdError(3, "bid not won"))); return; }
        load();
    }

    /** Runs the shown ad's callbacks if a loaded ad is there. */
    protected boolean take() {
        if (!ready) return false;
        ready = false;
        return true;
    }

    protected abstract void onLoaded();

    protected abstract void onFailed(TaurusXAdError e);
}
