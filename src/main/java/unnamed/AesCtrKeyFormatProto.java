/*
 * Builds the AES-CTR key format message; newBuilder wraps a new instance, and setParams and
 * setKeySize store their values by field number through GeneratedProto.set.
 */
package unnamed;

/** The AesCtrKeyFormat message: params = 1, key_size = 2. */
public final class AesCtrKeyFormatProto extends GeneratedProto {
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new AesCtrKeyFormatProto());
    }

    public void setParams(AesCtrParamsProto params) {
        set(1, params);
    }

    public void setKeySize(int keySize) {
        set(2, keySize);
    }
}
