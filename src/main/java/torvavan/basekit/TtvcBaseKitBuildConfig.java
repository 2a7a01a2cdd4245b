/*
 * Compile-time build constants: debugging disabled, release build type, and the module's package
 * name.
 */
package torvavan.basekit;

public final class TtvcBaseKitBuildConfig {
   public static final boolean debugEnabled = false;
   public static final String buildType = "release";
   public static final String packageName = "com.bytedance.torvavan.ttvcbasekit";
}
