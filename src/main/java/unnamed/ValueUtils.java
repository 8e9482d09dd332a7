package unnamed;

/** Value helpers. */
public final class ValueUtils {
    /** value, raised to min and lowered to max. */
    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
