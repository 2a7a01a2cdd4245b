/*
 * Lets a module report whether it is available for use.
 */
package app.player.ffmpeg;

public interface AvailabilityCheck {
  /**
   * Returns whether the module is available.
   *
   * @return True if the module is available, false otherwise.
   */
  boolean isAvailable();
}
