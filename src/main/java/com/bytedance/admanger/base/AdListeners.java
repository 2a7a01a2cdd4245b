package com.bytedance.admanger.base;

public final class AdListeners {
    private AdListeners() {}

    /** Common parent of the reward and splash listeners. */
    public interface AdEventListener {}
}
