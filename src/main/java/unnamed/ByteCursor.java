/*
 * Reads from data at position, and each read advances position. reset points the cursor at a new
 * array and rewinds it. Nothing in this class checks limit, so callers compare position with it
 * themselves.
 */
package unnamed;

/** Reads big-endian values from a byte array, from {@code position} up to {@code limit}. */
public class ByteCursor {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // The first byte read is the high one, because Java evaluates operands left to right:
        // bytes 0x12 0x34 give 0x1234.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readInt() {
        return readUnsignedShort() << 16 | readUnsignedShort();
    }

    public long readUnsignedInt() {
        // The mask removes sign extension: for bytes FF FF FF FF, readInt returns -1 and this
        // returns 4294967295.
        return readInt() & 0xFFFFFFFFL;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
