// Stand-in for the player kit's layer host, which no registry serves: the layers of one VideoView, found by tag.
package com.bytedance.playerkit.player.player.playback;

import java.util.ArrayList;
import java.util.List;

public class VideoLayerHost {
    private final VideoView videoView;
    private final List<VideoLayer> layers = new ArrayList<>();

    VideoLayerHost(VideoView videoView) { this.videoView = videoView; }

    public void addLayer(VideoLayer layer) {
        layers.add(layer);
        layer.attach(videoView);
    }

    public VideoLayer findLayer(String tag) {
        for (VideoLayer l : layers) if (tag.equals(l.tag())) return l;
        return null;
    }

    List<VideoLayer> layers() { return layers; }
}
