package app.config;

public final class BuildConfig {
  public static final String buildType = "release";
  public static final String basePackage = "com.bytedance";
  public static final boolean debug = false;
}
