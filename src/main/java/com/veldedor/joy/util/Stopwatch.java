package com.veldedor.joy.util;

/**
 * 秒表：累计运行时长，可暂停和恢复。
 * startMs 为 0 表示尚未开始计时。
 */
public final class Stopwatch {

    private long accumulatedMs = 0L;
    private long startMs = 0L;
    private boolean paused = false;

    public final void resume() {
        // Resuming while running keeps the current segment; only a paused or unstarted watch
        // starts a new one.
        if (paused || startMs == 0L) {
            startMs = System.currentTimeMillis();
        }
        paused = false;
    }

    public final void pause() {
        if (startMs == 0L) {
            startMs = System.currentTimeMillis();
        }
        // Banks the segment since startMs (once: a paused watch has no running segment), then starts the next one at now.
        if (!paused) {
            accumulatedMs += System.currentTimeMillis() - startMs;
        }
        startMs = System.currentTimeMillis();
        paused = true;
    }

    public final long getElapsedTime() {
        if (startMs == 0L) {
            startMs = System.currentTimeMillis();
        }
        if (!paused) {
            return accumulatedMs + System.currentTimeMillis() - startMs;
        }
        return accumulatedMs;
    }

    /**
     * Clears the total and restarts the segment but leaves the paused flag as it was.
     */
    public final void reset() {
        accumulatedMs = 0L;
        startMs = System.currentTimeMillis();
    }
}
