package com.veldedor.joy.manager;

/** Ad kinds as the server's ad config numbers them (AdUnit.kind); description goes into reports. */
public enum AdKindType {
    SPLASH(1, "splash"), BANNER(2, "banner"), INTERSTITIAL(3, "interstitial"), NATIVE(4, "native"),
    REWARD(5, "reward"), MEDIAVIDEO(6, "media_video");

    private final int code;
    private final String description;

    AdKindType(int code, String description) { this.code = code; this.description = description; }

    public int getCode() { return code; }

    public String getDescription() { return description; }
}
