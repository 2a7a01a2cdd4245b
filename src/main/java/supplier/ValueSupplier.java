/*
 * Generic single-method interface whose get call produces a value of type T.
 */
package supplier;

public interface ValueSupplier<T> {
   T get();
}
