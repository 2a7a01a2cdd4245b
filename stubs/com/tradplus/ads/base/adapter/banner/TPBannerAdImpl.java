// Stand-in for TradPlus's TPBannerAdImpl, which no registry serves: relays a banner's events to the show listener.
package com.tradplus.ads.base.adapter.banner;

import com.tradplus.ads.base.adapter.TPShowAdapterListener;

public class TPBannerAdImpl {
    private final TPShowAdapterListener l;

    public TPBannerAdImpl(TPShowAdapterListener l) { this.l = l; }

    public void adShown() { if (l != null) l.onAdShown(); }

    public void adClicked() { if (l != null) l.onAdVideoClicked(); }

    public void adClosed() { if (l != null) l.onAdClosed(); }
}
