/*
 * Lets a module report whether it is ready for use.
 */
package app.player.ffmpeg;

public interface ReadinessCheck {
  /**
   * Returns whether the module is ready.
   *
   * @return True if the module is ready, false otherwise.
   */
  boolean isReady();
}
