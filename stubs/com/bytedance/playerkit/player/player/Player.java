// Stand-in for the player kit's Player, which no registry serves: a plain engine that "plays" a URL by advancing a
// position on the main looper, posting the kit's events (started 2004, paused 2005, stopped 2006, completed 2008,
// error 2009 for a URL it cannot open, rendering start 3004, progress 3012) through its controller.
package com.bytedance.playerkit.player.player;

import android.os.Handler;
import android.os.Looper;
import com.bytedance.playerkit.player.player.playback.PlaybackController;
import com.bytedance.playerkit.player.player.source.MediaSource;
import com.bytedance.playerkit.player.player.source.Subtitle;
import com.bytedance.playerkit.utils.event.Event;
import java.util.List;
import playerevent.PlayerErrorEvent;
import playerevent.ProgressEvent;

public class Player {
    public static final long TICK_MS = 500, DEFAULT_DURATION_MS = 30_000;
    private static final int IDLE = 0, PLAYING = 1, PAUSED = 2, COMPLETED = 3, ERROR = 4, RELEASED = 5;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PlaybackController controller;
    private final MediaSource source;
    private final long duration;
    private long position;
    private int state = IDLE;
    private boolean rendered, looping;
    private float speed = 1f;
    private Subtitle subtitle;
    private final Runnable tick = this::tick;

    public Player(PlaybackController controller, MediaSource source) {
        this.controller = controller;
        this.source = source;
        duration = source.getDuration() > 0 ? source.getDuration() : DEFAULT_DURATION_MS;
    }

    public MediaSource getDataSource() { return source; }

    public void start() {
        if (state == PLAYING || state == ERROR || state == RELEASED) return;
        String url = source.getUrl();
        if (url == null || !url.matches("(?i)(https?|file)://.+")) {
            state = ERROR;
            post(new PlayerErrorEvent(this, new PlayerException(-1, "cannot open " + url)));
            return;
        }
        if (state == COMPLETED) position = 0;
        post(new Event(1003, this));
        state = PLAYING;
        post(new Event(2004, this));
        if (!rendered) { rendered = true; post(new Event(3004, this)); }
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    private void tick() {
        if (state != PLAYING) return;
        position = Math.min(duration, position + (long) (TICK_MS * speed));
        post(new ProgressEvent(this, position, duration));
        if (position < duration) { handler.postDelayed(tick, TICK_MS); return; }
        if (looping) { position = 0; handler.postDelayed(tick, TICK_MS); return; }
        state = COMPLETED;
        post(new Event(2008, this));
    }

    public void pause() {
        if (state != PLAYING) return;
        handler.removeCallbacks(tick);
        post(new Event(1004, this));
        state = PAUSED;
        post(new Event(2005, this));
    }

    public void release() {
        if (state == RELEASED) return;
        handler.removeCallbacks(tick);
        boolean active = state == PLAYING || state == PAUSED;
        state = RELEASED;
        if (active) post(new Event(2006, this));
        post(new Event(2007, this));
    }

    public void seekTo(long ms) {
        position = Math.max(0, Math.min(duration, ms));
        if (state == COMPLETED) state = PAUSED;
        post(new Event(3011, this));
    }

    private void post(Event e) { controller.dispatch(e); }

    public boolean isInPlaybackState() { return state == PLAYING || state == PAUSED || state == COMPLETED; }
    public boolean isPlaying() { return state == PLAYING; }
    public boolean isPaused() { return state == PAUSED; }
    public boolean isCompleted() { return state == COMPLETED; }
    public boolean isError() { return state == ERROR; }
    public boolean isReleased() { return state == RELEASED; }
    public boolean isBuffering() { return false; }
    public boolean isPreparing() { return false; }
    public boolean isLooping() { return looping; }
    public void setLooping(boolean looping) { this.looping = looping; }
    public long getCurrentPosition() { return position; }
    public long getDuration() { return duration; }
    public int getBufferedPercentage() { return 100; }
    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public List<Subtitle> getSubtitles() { return source.getSubtitles(); }
    public Subtitle getSelectedSubtitle() { return subtitle; }

    public void selectSubtitle(Subtitle subtitle) {
        post(new Event(3020, this));
        this.subtitle = subtitle;
        post(new Event(3022, this));
    }
}
