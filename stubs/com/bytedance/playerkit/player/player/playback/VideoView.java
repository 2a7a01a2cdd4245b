// Stand-in for the player kit's VideoView, which no registry serves: a FrameLayout that holds a data source and a
// layer host, and hands the controller bound to it to its layers.
package com.bytedance.playerkit.player.player.playback;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.bytedance.playerkit.player.player.source.MediaSource;

public class VideoView extends FrameLayout {
    private final VideoLayerHost layerHost = new VideoLayerHost(this);
    private MediaSource dataSource;
    private PlaybackController controller;

    public VideoView(Context context) { this(context, null); }

    public VideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public VideoLayerHost layerHost() { return layerHost; }

    public MediaSource getDataSource() { return dataSource; }

    public void setDataSource(MediaSource source) {
        dataSource = source;
        for (VideoLayer l : layerHost.layers()) l.onBindVideoView(this);
    }

    public PlaybackController controller() { return controller; }

    void bindController(PlaybackController c) {
        controller = c;
        for (VideoLayer l : layerHost.layers()) l.onBindController(c);
    }

    void unbindController(PlaybackController c) {
        for (VideoLayer l : layerHost.layers()) l.onUnbindController(c);
        controller = null;
    }
}
