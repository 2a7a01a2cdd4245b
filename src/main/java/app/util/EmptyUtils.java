/*
 * Final class with only a private constructor, so it can never be instantiated.
 */
package app.util;

public final class EmptyUtils {
    private EmptyUtils() {
    }
}
