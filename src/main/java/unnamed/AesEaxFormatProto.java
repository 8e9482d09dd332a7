/*
 * Builds the AES-EAX key format message; newBuilder wraps a new instance, and the setters store
 * the parameters and the key size through GeneratedProto.set.
 */
package unnamed;

/** The AesEaxKeyFormat message: params = 1, key_size = 2. */
public final class AesEaxFormatProto extends GeneratedProto {
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new AesEaxFormatProto());
    }

    public void setParams(AesEaxParamsProto params) {
        set(1, params);
    }

    public void setKeySize(int keySize) {
        set(2, keySize);
    }
}
