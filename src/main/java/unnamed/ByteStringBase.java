package unnamed;

/** Immutable bytes of a protocol-buffer field or message. */
public abstract class ByteStringBase {
    public static ProtoBytes copyFrom(byte[] bytes, int offset, int size) {
        byte[] copy = new byte[size];
        System.arraycopy(bytes, offset, copy, 0, size);
        return new ProtoBytes(copy);
    }

    public abstract byte[] toByteArray();
}
