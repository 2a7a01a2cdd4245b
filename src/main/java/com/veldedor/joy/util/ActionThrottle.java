/*
 * Reports whether an action repeats too soon, using one static last key and time shared by every
 * caller, so a call with a different key replaces the record.
 */
package com.veldedor.joy.util;

import org.jetbrains.annotations.NotNull;

/**
 * 防重复触发工具：同一 key 在间隔内再次调用时返回 true。
 */
public final class ActionThrottle {

    private static final long DEFAULT_INTERVAL_MS = 1000L;
    private static long lastTime = 0L;
    private static int lastKey = -1;

    @NotNull
    public static final ActionThrottle INSTANCE = new ActionThrottle();

    private ActionThrottle() {
    }

    public final boolean isRepeatedWithin(
            int key,
            long intervalMs
    ) {
        long now = System.currentTimeMillis();
        long prev = lastTime;
        boolean sameKey = (lastKey == key);
        // With a 1000 ms interval: key 5 recorded at 1000, then called at 1500, gives true and
        // keeps 1000; a call at 2000 gives false and records 2000.
        boolean repeated = sameKey && (prev > 0L) && (now - prev < intervalMs);
        if (!repeated) {
            lastTime = now;
            lastKey = key;
        }
        return repeated;
    }

    public final boolean isRepeated(int key) {
        return isRepeatedWithin(key, DEFAULT_INTERVAL_MS);
    }

    public final boolean isRepeatedAny() {
        return isRepeatedWithin(-1, DEFAULT_INTERVAL_MS);
    }
}
