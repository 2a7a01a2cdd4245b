// Stand-in for TradPlus's TPVideoAdPlayer, which no registry serves: the host's player for in-stream ads, here a plain view.
package com.tradplus.ads.base.common;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TPVideoAdPlayer {
    private final View view;

    public TPVideoAdPlayer(Context context) { view = new FrameLayout(context); }

    public View getView() { return view; }
}
