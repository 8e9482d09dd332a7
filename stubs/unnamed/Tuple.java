package unnamed;

/** Stand-in: a value with its matcher. */
public final class Tuple {
    public final Object value;
    public final Matcher matcher;

    public Tuple(Object value, Matcher matcher) {
        this.value = value;
        this.matcher = matcher;
    }
}
