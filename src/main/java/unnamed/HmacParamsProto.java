/*
 * Each setter stores its int under its field number. Because fields are kept sorted by number,
 * writeTo emits hash before tag_size.
 */
package unnamed;

/** The HmacParams message: hash = 1, tag_size = 2. */
public final class HmacParamsProto extends GeneratedProto {
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new HmacParamsProto());
    }

    public void setHash(int hash) {
        set(1, hash);
    }

    public void setTagSize(int tagSize) {
        set(2, tagSize);
    }
}
