/*
 * Holds a nested KmsAeadFormatProto as params; newBuilder wraps an empty key message.
 */
package unnamed;

/** The KmsAeadKey message: params = 2. */
public final class KmsAeadKeyProto extends GeneratedProto {
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new KmsAeadKeyProto());
    }

    public void setParams(KmsAeadFormatProto params) {
        set(2, params);
    }
}
