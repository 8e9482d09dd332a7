package unnamed;

/** Stand-in: a value with its flag. */
public final class FlaggedValue {
    public final Object value;
    public final Flag flag;

    public FlaggedValue(Object value, Flag flag) {
        this.value = value;
        this.flag = flag;
    }
}
