/*
 * Builds the format message of an AES-CTR-HMAC key: newBuilder wraps a fresh instance in a
 * ProtoBuilder, and each setter stores its sub-message under its field number through
 * GeneratedProto.set.
 */
package unnamed;

/** The AesCtrHmacAeadKeyFormat message: aes_ctr_key_format = 1, hmac_key_format = 2. */
public final class AesCtrHmacFormatProto extends GeneratedProto {
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new AesCtrHmacFormatProto());
    }

    public void setAesCtrKeyFormat(AesCtrKeyFormatProto aesCtrKeyFormat) {
        set(1, aesCtrKeyFormat);
    }

    public void setHmacKeyFormat(HmacKeyFormatProto hmacKeyFormat) {
        set(2, hmacKeyFormat);
    }
}
