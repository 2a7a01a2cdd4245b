// Stand-in for TradPlus's TPLoadAdapterListener, which no registry serves: how an adapter reports its load.
package com.tradplus.ads.base.adapter;

import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.TPError;

public interface TPLoadAdapterListener {
    void loadAdapterLoaded(TPBaseAd ad);
    void loadAdapterLoadFailed(TPError error);
}
