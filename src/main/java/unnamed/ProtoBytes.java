package unnamed;

/** ByteStringBase over an array that nobody else holds. */
public final class ProtoBytes extends ByteStringBase {
    private final byte[] bytes;

    ProtoBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] toByteArray() {
        return bytes.clone();
    }
}
