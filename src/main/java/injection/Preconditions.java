package injection;

/** Hilt's {@code Preconditions.checkState}, as the fragments call it. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
