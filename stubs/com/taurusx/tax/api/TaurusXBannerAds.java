// Stand-in for TaurusX's banner, which no registry serves: see TaurusXAd for the load rule; a loaded banner counts as shown.
package com.taurusx.tax.api;

import android.content.Context;
import com.taurusx.tax.core.AdSize;

public class TaurusXBannerAds extends TaurusXAd {
    private OnTaurusXBannerListener l;
    private AdSize size;

    public TaurusXBannerAds(Context context) { super(context); }

    public void setAutoRefresh(boolean on) {}

    public void setAdSize(AdSize size) { this.size = size; }

    public void loadBannerFromBid(String payload) { loadBid(payload); }

    public void setListener(OnTaurusXBannerListener l) { this.l = l; }

    @Override protected void onLoaded() { if (l != null) { l.onAdLoaded(); l.onAdShown(); } }

    @Override protected void onFailed(TaurusXAdError e) { if (l != null) l.onAdFailedToLoad(e); }
}
