package unnamed;

public final class Checks {
    /** Throws IllegalStateException when state is false. */
    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    /** Refuses null with NullPointerException, as Statics.checkNotNull does. */
    public static Object checkNotNull(Object value) {
        return Statics.checkNotNull(value);
    }

    public static Object requireNonNull(Object value) {
        return Statics.checkNotNull(value);
    }
}
