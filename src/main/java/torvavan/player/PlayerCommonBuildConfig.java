/*
 * Compile-time build constants: debugging disabled, release build type, and this module's package
 * name.
 */
package torvavan.player;

public final class PlayerCommonBuildConfig {
   public static final boolean debugEnabled = false;
   public static final String buildType = "release";
   public static final String packageName = "com.bytedance.torvavan.ttplayer_common";
}
