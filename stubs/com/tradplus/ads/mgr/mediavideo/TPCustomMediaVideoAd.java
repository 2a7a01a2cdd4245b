// Stand-in for TradPlus's TPCustomMediaVideoAd, which no registry serves: a loaded in-stream ad with its player and display view.
package com.tradplus.ads.mgr.mediavideo;

import android.widget.FrameLayout;
import com.tradplus.ads.base.common.TPVideoPlayerListener;
import com.tradplus.ads.mgr.TPAdMgr;

public class TPCustomMediaVideoAd {
    private final TPAdMgr mgr;
    private final TPVideoPlayerListener host;
    private Object player;
    private final FrameLayout display;

    public TPCustomMediaVideoAd(TPAdMgr mgr, TPVideoPlayerListener host, FrameLayout display) { this.mgr = mgr; this.host = host; this.display = display; }

    public Object getTpAdVideoPlayer() { if (player == null) player = host.getTPVideoPlayer(); return player; }

    public Object getAdDisplayContainer() { return display; }

    public void start(String sceneId) { mgr.show(); }

    public void onDestroy() { mgr.destroy(); }
}
