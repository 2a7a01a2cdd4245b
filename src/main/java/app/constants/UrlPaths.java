package app.constants;

import org.jetbrains.annotations.NotNull;

/**
 * API 路径常量
 */
public final class UrlPaths {
    private UrlPaths() {
        // 禁止实例化
    }

    /**
     * Every path starts with a single slash and none ends with one. These are compile-time
     * constants copied into each caller, so changing a path requires recompiling every class that
     * uses it.
     */
    public static final @NotNull String urlPath01 = "/o7xdWm";
    public static final @NotNull String urlPath02 = "/SglJlE";
    public static final @NotNull String urlPath03 = "/TQxc0X";
    public static final @NotNull String urlPath04 = "/KGXSMS";
    public static final @NotNull String urlPath05 = "/syryKj";
    public static final @NotNull String urlPath06 = "/NhVWYO";
    public static final @NotNull String urlPath07 = "/LzCWvY";
    public static final @NotNull String urlPath08 = "/V81v29";
    public static final @NotNull String urlPath09 = "/2Sbrur";
    public static final @NotNull String urlPath10 = "/SUh8of";
    public static final @NotNull String urlPath11 = "/XS9MBY";
    public static final @NotNull String urlPath12 = "/EvLSo6";
    public static final @NotNull String urlPath13 = "/dZbamQ";
    public static final @NotNull String urlPath14 = "/YUbl2k";
    public static final @NotNull String urlPath15 = "/bdyPnh";
    public static final @NotNull String urlPath16 = "/DmfdoN";
    public static final @NotNull String urlPath17 = "/QbLWoi";
    public static final @NotNull String urlPath18 = "/MuXhF0";
    public static final @NotNull String urlPath19 = "/eG7UyY";
    public static final @NotNull String urlPath20 = "/GgdoeS";
    public static final @NotNull String urlPath21 = "/b0dybj";
    public static final @NotNull String urlPath22 = "/ditq5h";
    public static final @NotNull String urlPath23 = "/k8FSib";
    public static final @NotNull String urlPath24 = "/yZFAY1";
    /**
     * Unlike the single-segment entries around it, this path has several segments.
     */
    public static final @NotNull String saveIpv6Path = "/app/save/ipv6";
    public static final @NotNull String ipPath = "/ip";
    public static final @NotNull String urlPath25 = "/yiXNKA";
    public static final @NotNull String urlPath26 = "/dXGEPg";
    public static final @NotNull String urlPath27 = "/Tun9XZ";
    public static final @NotNull String urlPath28 = "/hk2KR0";
    public static final @NotNull String urlPath29 = "/AIwJqY";
    public static final @NotNull String urlPath30 = "/RvNo8N";
    public static final @NotNull String urlPath31 = "/3kJOgc";
    public static final @NotNull String urlPath32 = "/fKu9M1";
    public static final @NotNull String urlPath33 = "/K7aN0T";
    public static final @NotNull String urlPath34 = "/wXlVfl";
    public static final @NotNull String urlPath35 = "/SiDkD7";
    public static final @NotNull String urlPath36 = "/6ccoYb";
    public static final @NotNull String urlPath37 = "/OPOXt6";

    /**
     * An instance with no state of its own. Only this class can create one, because the
     * constructor is private.
     */
    public static final @NotNull UrlPaths INSTANCE = new UrlPaths();

}
