// Stand-in for the player kit's Player, which no registry serves: a plain engine that opens a URL off the main thread
// (an http(s) one is requested as a stream, its body left unread) and then "plays" it by advancing a position on the
// main looper, posting the kit's events (started 2004, paused 2005, stopped 2006, completed 2008, error 2009 for a URL
// it cannot open: a refused connection or an error status, not http(s), or a file:// that is missing, rendering start
// 3004, progress 3012) through its controller. A selected subtitle's WebVTT file is read from its URL; once loaded
// (3019) the cue for the current position is posted as 3021 whenever it changes.
package com.bytedance.playerkit.player.player;

import android.os.Handler;
import android.os.Looper;
import com.bytedance.playerkit.player.player.playback.PlaybackController;
import com.bytedance.playerkit.player.player.source.MediaSource;
import com.bytedance.playerkit.player.player.source.Subtitle;
import com.bytedance.playerkit.utils.event.Event;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import playerevent.PlayerErrorEvent;
import playerevent.ProgressEvent;
import playerevent.SubtitleTextEvent;

public class Player {
    public static final long TICK_MS = 500, DEFAULT_DURATION_MS = 30_000;
    private static final int IDLE = 0, PLAYING = 1, PAUSED = 2, COMPLETED = 3, ERROR = 4, RELEASED = 5, PREPARING = 6;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PlaybackController controller;
    private final MediaSource source;
    private final long duration;
    private long position;
    private int state = IDLE;
    private boolean opened, rendered, looping;
    private float speed = 1f;
    private Subtitle subtitle;
    private List<Object[]> cues;
    private String shownCue;
    private final Runnable tick = this::tick;

    public Player(PlaybackController controller, MediaSource source) {
        this.controller = controller;
        this.source = source;
        duration = source.getDuration() > 0 ? source.getDuration() : DEFAULT_DURATION_MS;
    }

    public MediaSource getDataSource() { return source; }

    public void start() {
        if (state == PLAYING || state == PREPARING || state == ERROR || state == RELEASED) return;
        if (!opened) { open(); return; }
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
        showCue();
        if (position < duration) { handler.postDelayed(tick, TICK_MS); return; }
        if (looping) { position = 0; handler.postDelayed(tick, TICK_MS); return; }
        state = COMPLETED;
        post(new Event(2008, this));
    }

    /** Opens the source off the main thread, then plays it unless paused or released meanwhile. */
    private void open() {
        state = PREPARING;
        String url = source.getUrl();
        new Thread(() -> {
            String error = openError(url);
            handler.post(() -> {
                if (state != PREPARING) return;
                if (error != null) {
                    state = ERROR;
                    post(new PlayerErrorEvent(this, new PlayerException(-1, "cannot open " + url + ": " + error)));
                    return;
                }
                state = IDLE;
                opened = true;
                start();
            });
        }, "player-open").start();
    }

    public void pause() {
        if (state == PREPARING) state = IDLE;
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
        showCue();
    }

    /** Why the URL cannot be opened, or null when it can. */
    private static String openError(String url) {
        if (url == null) return "no URL";
        try {
            if (url.matches("(?i)https?://.+")) {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                try {
                    int status = c.getResponseCode();
                    return status < 400 ? null : "HTTP " + status;
                } finally {
                    c.disconnect();
                }
            }
            return url.matches("(?i)file://.+") && new File(URI.create(url)).isFile() ? null : "no such media";
        } catch (IOException | IllegalArgumentException e) {
            return e.toString();
        }
    }

    private void post(Event e) { controller.dispatch(e); }

    public boolean isInPlaybackState() { return state == PLAYING || state == PAUSED || state == COMPLETED; }
    public boolean isPlaying() { return state == PLAYING; }
    public boolean isPaused() { return state == PAUSED; }
    public boolean isCompleted() { return state == COMPLETED; }
    public boolean isError() { return state == ERROR; }
    public boolean isReleased() { return state == RELEASED; }
    public boolean isBuffering() { return false; }
    public boolean isPreparing() { return state == PREPARING; }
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
        cues = null;
        shownCue = null;
        post(new Event(3022, this));
        if (subtitle == null || subtitle.url == null || subtitle.url.isEmpty()) return;
        new Thread(() -> {
            List<Object[]> read = readVtt(subtitle.url);
            handler.post(() -> {
                if (read == null || this.subtitle != subtitle || state == RELEASED) return;
                cues = read;
                post(new Event(3019, this));
                showCue();
            });
        }, "subtitle-loader").start();
    }

    /** Posts the text of the cue at the current position (empty between cues) when it differs from the last one. */
    private void showCue() {
        if (cues == null) return;
        String text = "";
        for (Object[] c : cues) if (position >= (long) c[0] && position < (long) c[1]) text = (String) c[2];
        if (text.equals(shownCue)) return;
        shownCue = text;
        post(new SubtitleTextEvent(this, text));
    }

    /** The cues of a WebVTT file as {startMs, endMs, text}; null when it cannot be read. */
    private static List<Object[]> readVtt(String url) {
        String body;
        try (InputStream in = new URL(url).openStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
        if (!body.startsWith("WEBVTT") && !body.startsWith("\uFEFFWEBVTT")) return null;
        List<Object[]> out = new ArrayList<>();
        String[] lines = body.replace("\r", "").split("\n");
        for (int i = 0; i < lines.length; i++) {
            if (!lines[i].contains("-->")) continue;
            String[] times = lines[i].split("-->");
            StringBuilder text = new StringBuilder();
            while (i + 1 < lines.length && !lines[i + 1].trim().isEmpty()) text.append(text.length() > 0 ? "\n" : "").append(lines[++i]);
            out.add(new Object[]{vttTime(times[0]), vttTime(times[1]), text.toString()});
        }
        return out;
    }

    private static long vttTime(String t) {
        String[] parts = t.trim().split("\\s")[0].split(":");
        long minutes = 0;
        for (int i = 0; i < parts.length - 1; i++) minutes = minutes * 60 + Long.parseLong(parts[i]);
        return minutes * 60_000 + Math.round(Double.parseDouble(parts[parts.length - 1]) * 1000);
    }
}
