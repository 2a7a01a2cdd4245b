/*
 * Release build constants with debugging off, plus strings for the package name, the region code
 * and the edition label.
 */
package torvavan.player.premium;

public final class PremiumBuildConfig {
   public static final boolean debugEnabled = false;
   public static final String buildType = "release";
   public static final String packageName = "com.bytedance.torvavan.ttplayer";
   public static final String region = "CN";
   public static final String edition = "premium_edition";
}
