// Stand-in for TaurusX's native ad, which no registry serves: see TaurusXAd; fixed assets, an impression on registration.
package com.taurusx.tax.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

public class TaurusXNativeAds extends TaurusXAd {
    private OnTaurusXNativeListener l;

    public TaurusXNativeAds(Context context) { super(context); }

    public void loadNative() { load(); }

    public void loadNativeFromBid(String payload) { loadBid(payload); }

    public void setListener(OnTaurusXNativeListener l) { this.l = l; }

    public String getCallToAction() { return "Install"; }

    public String getDesc() { return "Ad " + adUnitId; }

    public String getIconUrl() { return ""; }

    public String getImageUrl() { return ""; }

    public String getTitle() { return "Ad"; }

    /**
     * Container, ad-choices and media views go unused, so no media is drawn into the MediaView as
     * the SDK would.
     */
    public void registerViewForInteraction(ViewGroup container, View adChoices, MediaView media, ArrayList<View> clickViews) {
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> { if (l != null) l.onClicked(); });
        MAIN.post(() -> { if (l != null) l.onImpression(); });
    }

    @Override protected void onLoaded() { if (l != null) l.onAdLoaded(this); }

    @Override protected void onFailed(TaurusXAdError e) { if (l != null) l.onAdFailedToLoad(e); }
}
