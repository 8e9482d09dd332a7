package unnamed;

/** Reads values bit by bit, most significant bit first, from a byte array. */
public final class BitCursor {
    public byte[] data = new byte[0];
    public int limit;
    public int bitPosition;

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.bitPosition = 0;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }

    /** Reads {@code count} (at most 32) bits as an unsigned value. */
    public int readBits(int count) {
        if (bitPosition + count > limit * 8) {
            throw new IndexOutOfBoundsException("Reading past the limit of " + limit + " bytes");
        }
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            value = value << 1 | data[bitPosition >> 3] >> (7 - (bitPosition & 7)) & 1;
        }
        return value;
    }
}
