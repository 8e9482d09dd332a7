package unnamed;

/** Output prefix types, each with its OutputPrefixType number in a key template. */
public enum PrefixKind {
    WITH_PREFIX(1),
    NO_PREFIX(3),
    CRUNCHY(4);

    public final int number;

    PrefixKind(int number) {
        this.number = number;
    }
}
