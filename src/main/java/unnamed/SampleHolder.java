package unnamed;

import java.nio.ByteBuffer;

/**
 * Receives one sample: its flags (0x40000000 encrypted, 0x10000000 has supplemental data), its
 * encryption settings, its data and its supplemental data ({@code extraData}).
 */
public final class SampleHolder {
    public int flags;
    public final CryptoSettings cryptoInfo = new CryptoSettings();
    public ByteBuffer data;
    public ByteBuffer extraData;

    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    /** Makes room for {@code length} more bytes in data, keeping what it already holds. */
    public void ensureCapacity(int length) {
        if (data == null) {
            data = ByteBuffer.allocate(length);
        } else if (data.remaining() < length) {
            ByteBuffer grown = ByteBuffer.allocate(data.position() + length);
            data.flip();
            data = grown.put(data);
        }
    }
}
