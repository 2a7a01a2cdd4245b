// Stand-in for the player kit's VolcConfig, which no registry serves: engine options kept on a MediaSource.
package com.bytedance.playerkit.player.volcengine;

import com.bytedance.playerkit.player.player.source.MediaSource;
import java.io.Serializable;
import java.util.List;

public class VolcConfig implements Serializable {
    public int codecStrategyType, playerDecoderType, sourceEncodeType;
    public Object superResolutionConfig;
    public boolean enablePCDN, enableSubtitle;
    public List<Integer> subtitleLanguageIds;
    public String tag, subTag;

    public static void set(MediaSource source, VolcConfig config) { if (source != null) source.putExtra("volc_config", config); }
}
