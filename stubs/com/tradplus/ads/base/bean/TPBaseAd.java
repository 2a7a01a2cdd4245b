// Stand-in for TradPlus's TPBaseAd, which no registry serves: a loaded network ad as an adapter hands it back.
package com.tradplus.ads.base.bean;

import android.view.View;
import android.view.ViewGroup;
import com.tradplus.ads.base.adapter.TPShowAdapterListener;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import java.util.ArrayList;
import java.util.List;

public abstract class TPBaseAd {
    public TPShowAdapterListener mShowListener;

    public abstract Object getNetworkObj();
    public abstract ViewGroup getCustomAdContainer();
    public abstract List<View> getMediaViews();
    public abstract int getNativeAdType();
    public abstract void registerClickView(ViewGroup container, ArrayList<View> clickViews);
    public abstract View getRenderView();
    public abstract TPNativeAdView getTPNativeView();
    public abstract void clean();
}
