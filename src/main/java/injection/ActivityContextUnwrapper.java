package injection;

/** Hilt's {@code UnsafeCasts} for fragments: the cast of a fragment to its injected type. */
public final class ActivityContextUnwrapper {
    private ActivityContextUnwrapper() {
    }

    public static <T> T cast(Object instance) {
        return component.ActivityContextUnwrapper.unwrap(instance);
    }
}
