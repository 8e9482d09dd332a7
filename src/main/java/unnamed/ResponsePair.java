package unnamed;

/** Two values that come back together. */
public final class ResponsePair {
    public final Object first;
    public final Object second;

    public ResponsePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
