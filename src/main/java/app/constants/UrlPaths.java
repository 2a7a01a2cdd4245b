/*
 * Lists request paths as string constants. Every value starts with a slash, and all but two are a
 * single six-character segment. The class has no state or methods, so callers only read these
 * fields.
 */
package app.constants;

import org.jetbrains.annotations.NotNull;

/**
 * API 路径常量
 */
public final class UrlPaths {
    /**
     * The constructor is private so that no outside instances exist; INSTANCE below is created
     * from inside the class.
     */
    private UrlPaths() {
        // 禁止实例化
    }

    /**
     * Each value is a literal-initialised static final, so it is copied into the classes that read
     * it. A changed path takes effect only after those classes are recompiled.
     */
    public static final @NotNull String pushInfoPath = "/o7xdWm";
    public static final @NotNull String globalConfigPath = "/SglJlE";
    public static final @NotNull String logoutPath = "/TQxc0X";
    public static final @NotNull String accountInfoPath = "/KGXSMS";
    public static final @NotNull String accountInfoSyncPath = "/syryKj";
    public static final @NotNull String refreshTokenPath = "/NhVWYO";
    public static final @NotNull String accountSettingsPath = "/LzCWvY";
    public static final @NotNull String adReportEnablePath = "/V81v29";
    public static final @NotNull String userDetailPath = "/2Sbrur";
    public static final @NotNull String activatedConfigPath = "/SUh8of";
    public static final @NotNull String userAttributionPath = "/XS9MBY";
    public static final @NotNull String installDataPath = "/EvLSo6";
    public static final @NotNull String adIdPath = "/dZbamQ";
    public static final @NotNull String reportPath = "/YUbl2k";
    public static final @NotNull String launchAppPath = "/bdyPnh";
    public static final @NotNull String episodeItemsPath = "/DmfdoN";
    public static final @NotNull String recommendDramaPath = "/QbLWoi";
    public static final @NotNull String dramaDetailPath = "/MuXhF0";
    public static final @NotNull String chargeProductListPath = "/eG7UyY";
    public static final @NotNull String watchHistoryPath = "/GgdoeS";
    public static final @NotNull String myListPath = "/b0dybj";
    public static final @NotNull String ratingStarPath = "/ditq5h";
    public static final @NotNull String uploadRecordPath = "/k8FSib";
    public static final @NotNull String adListPath = "/yZFAY1";
    /**
     * This is one of two paths spelled out in readable words, and the only one with several
     * slash-separated segments.
     */
    public static final @NotNull String saveIpv6Path = "/app/save/ipv6";
    public static final @NotNull String ipPath = "/ip";
    public static final @NotNull String rechargePath = "/yiXNKA";
    public static final @NotNull String orderDataPath = "/dXGEPg";
    public static final @NotNull String channelMorePath = "/Tun9XZ";
    public static final @NotNull String homeTabsPath = "/hk2KR0";
    public static final @NotNull String channelPath = "/AIwJqY";
    public static final @NotNull String memberRecommendPath = "/RvNo8N";
    public static final @NotNull String adStrategyPath = "/3kJOgc";
    /**
     * From here on the fields are numbered rather than named, so the path value is the only thing
     * that ties each field to its use. Search by value before renaming or reusing one.
     */
    public static final @NotNull String urlPath32 = "/fKu9M1";
    public static final @NotNull String urlPath33 = "/K7aN0T";
    public static final @NotNull String urlPath34 = "/wXlVfl";
    public static final @NotNull String urlPath35 = "/SiDkD7";
    public static final @NotNull String urlPath36 = "/6ccoYb";
    public static final @NotNull String urlPath37 = "/OPOXt6";

    public static final @NotNull UrlPaths INSTANCE = new UrlPaths();

}
