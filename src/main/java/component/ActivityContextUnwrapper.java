package component;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt's {@link UnsafeCasts}: the cast of an activity to its injected type. */
public final class ActivityContextUnwrapper {
    private ActivityContextUnwrapper() {
    }

    public static <T> T unwrap(Object instance) {
        return UnsafeCasts.unsafeCast(instance);
    }
}
