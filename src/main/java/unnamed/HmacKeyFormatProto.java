/*
 * Each setter stores its value under a fixed field number through GeneratedProto.set, and setting
 * a field again replaces the earlier value. newBuilder wraps a fresh, empty message.
 */
package unnamed;

/** The HmacKeyFormat message: params = 1, key_size = 2. */
public final class HmacKeyFormatProto extends GeneratedProto {
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new HmacKeyFormatProto());
    }

    public void setParams(HmacParamsProto params) {
        set(1, params);
    }

    public void setKeySize(int keySize) {
        set(2, keySize);
    }
}
