/*
 * Compile-time constants for the bundled FFmpeg library: its name, package, version and build
 * flags.
 */
package app.player.ffmpeg;

/**
 * Defines some variables
 */
public final class FfmpegInfo {
  /**
   * Indicates whether the library is available.
   */
  public static final boolean enabled = true;

  /**
   * Concatenating literals still forms a constant expression, so these values are inlined into any
   * code that reads them.
   */
  public static final String versionName = "" + "1.1.218.4-tob";
  public static final String packageName = "" + "com.ss.ttffmpeg";

  public static final int versionCode = 1012180490;

  public static final String placeholder = "";

  /**
   * Defines FFmpeg build type.
   */
  public static final String buildType = "" + "release";

  /**
   * The library name.
   */
  public static final String libraryName = "ttffmpeg";

  /**
   * Holds the same value as packageName.
   */
  @Deprecated
  public static final String legacyPackageName = packageName;

  public static final boolean debug = false;

  public static final boolean logEnabled = false;

}
