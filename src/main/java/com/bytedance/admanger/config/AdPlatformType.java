package com.bytedance.admanger.config;

/** The ad platform an ad comes from; value is what reports carry. */
public enum AdPlatformType {
    TRADPLUS("tradplus");

    private final String value;

    AdPlatformType(String value) { this.value = value; }

    public String getValue() { return value; }
}
