// Stand-in for TradPlus's custom-network adapter base, which no registry serves: the SDK sets the two listeners, then calls loadCustomAd.
package com.tradplus.ads.base.adapter;

import android.content.Context;
import java.util.Map;

public abstract class TPBaseAdapter {
    public TPLoadAdapterListener mLoadAdapterListener;
    public TPShowAdapterListener mShowListener;

    public abstract void loadCustomAd(Context context, Map<String, Object> userParams, Map<String, String> tpParams);

    public void clean() {}

    public boolean isReady() { return true; }

    public void showAd() {}

    public abstract String getNetworkName();

    public abstract String getNetworkVersion();

    public void getBiddingToken(Context context, Map<String, String> tpParams, Map<String, Object> userParams, OnS2STokenListener listener) {}

    public interface OnS2STokenListener {
        void onTokenResult(String token, Map<String, Object> extra);
    }
}
