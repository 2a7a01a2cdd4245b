// Stand-in for TradPlus's TPVideoPlayerListener, which no registry serves: hands the SDK the host's player.
package com.tradplus.ads.base.common;

public interface TPVideoPlayerListener {
    Object getTPVideoPlayer();
    Object getContentProgressProvider();
}
