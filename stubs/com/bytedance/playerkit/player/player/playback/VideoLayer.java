// Stand-in for the player kit's VideoLayer, which no registry serves: a view over a VideoView, made on first show and
// told when a controller or data source is bound.
package com.bytedance.playerkit.player.player.playback;

import android.content.Context;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import com.bytedance.playerkit.player.player.Player;

public abstract class VideoLayer {
    private VideoView videoView;
    private View view;

    public abstract String tag();

    protected abstract View createView(ViewGroup parent);

    protected void onBindController(PlaybackController controller) {}

    protected void onUnbindController(PlaybackController controller) {}

    protected void onBindVideoView(VideoView videoView) {}

    public void onSurfaceAvailable(Surface surface, int width, int height) {}

    void attach(VideoView v) { videoView = v; }

    public void show() {
        if (videoView == null) return;
        if (view == null) {
            view = createView(videoView);
            if (view == null) return;
            if (view.getParent() == null) videoView.addView(view);
        }
        view.setVisibility(View.VISIBLE);
    }

    public void animateShow(boolean animate) { show(); }

    public void hide() { if (view != null) view.setVisibility(View.GONE); }

    public boolean isShowing() { return view != null && view.getVisibility() == View.VISIBLE; }

    public View view() { return view; }

    public VideoView videoView() { return videoView; }

    public Context context() { return videoView == null ? null : videoView.getContext(); }

    public PlaybackController controller() { return videoView == null ? null : videoView.controller(); }

    public Player player() { PlaybackController c = controller(); return c == null ? null : c.player(); }

    protected void startPlayback() { PlaybackController c = controller(); if (c != null) c.startPlayback(); }
}
