// Stand-in for the player kit's PlaybackController, which no registry serves: binds one VideoView at a time, makes a
// Player for its data source on startPlayback (anew after an error), and relays the player's events to its listeners.
package com.bytedance.playerkit.player.player.playback;

import com.bytedance.playerkit.player.player.Player;
import com.bytedance.playerkit.player.player.source.MediaSource;
import com.bytedance.playerkit.utils.event.Event;
import com.bytedance.playerkit.utils.event.EventBus;

public class PlaybackController {
    private final EventBus bus = new EventBus();
    private VideoView videoView;
    private Player player;

    public void addPlaybackListener(EventBus.EventListener l) { bus.addListener(l); }

    public void removePlaybackListener(EventBus.EventListener l) { bus.removeListener(l); }

    public Player player() { return player; }

    public VideoView videoView() { return videoView; }

    public void bind(VideoView view) {
        if (view == videoView) return;
        unbind();
        videoView = view;
        if (view != null) view.bindController(this);
    }

    public void unbind() {
        stopPlayback();
        if (videoView != null) videoView.unbindController(this);
        videoView = null;
    }

    public void startPlayback() {
        if (videoView == null) return;
        MediaSource source = videoView.getDataSource();
        // A player in error is dropped: playback of the same source starts again with a new one.
        if (player != null && (player.getDataSource() != source || player.isError())) stopPlayback();
        if (player == null) {
            if (source == null) return;
            player = new Player(this, source);
            dispatch(new Event(10002, this));
        }
        player.start();
    }

    public void stopPlayback() {
        if (player == null) return;
        player.release();
        player = null;
        dispatch(new Event(10003, this));
    }

    public void dispatch(Event e) { bus.post(e); }
}
