// Stand-in for TradPlus's TPMediaVideoAdapter, which no registry serves: the SDK hands it the host's player and ad container.
package com.tradplus.ads.base.adapter.mediavideo;

import android.view.ViewGroup;
import com.tradplus.ads.base.adapter.TPBaseAdapter;

public abstract class TPMediaVideoAdapter extends TPBaseAdapter {
    public Object mVideoObject;
    public ViewGroup mAdContainerView;
}
