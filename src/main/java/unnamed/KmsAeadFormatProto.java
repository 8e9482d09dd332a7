/*
 * Its one setter files the key URI under its field number; newBuilder wraps an empty message.
 */
package unnamed;

/** The KmsAeadKeyFormat message: key_uri = 1. */
public final class KmsAeadFormatProto extends GeneratedProto {
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new KmsAeadFormatProto());
    }

    public void setKeyUri(String keyUri) {
        set(1, keyUri);
    }
}
