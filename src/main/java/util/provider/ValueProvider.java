package util.provider;

/**
 * A one method interface for accessing values.
 *
 * @param <T> the value type
 */
public interface ValueProvider<T> {
  /**
   * @return the value for this {@link ValueProvider}.
   */
  T get();
}
