/*
 * Builds the AES-CTR key message; newBuilder wraps a new instance, and the setters store the
 * parameters and the raw key bytes through GeneratedProto.set.
 */
package unnamed;

/** The AesCtrKey message: params = 2, key_value = 3. */
public final class AesCtrKeyProto extends GeneratedProto {
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new AesCtrKeyProto());
    }

    public void setParams(AesCtrParamsProto params) {
        set(2, params);
    }

    public void setKeyValue(ProtoBytes keyValue) {
        set(3, keyValue);
    }
}
