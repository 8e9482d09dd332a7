package unnamed;

/** A ByteCursor over an array of its own, which reset makes large enough for the next read. */
public final class ParsableByteArray extends ByteCursor {
    public ParsableByteArray(int length) {
        reset(length, new byte[length]);
    }

    /** Position 0 and the given limit, over an array that is at least that long. */
    public void reset(int limit) {
        reset(limit, data.length < limit ? new byte[limit] : data);
    }
}
