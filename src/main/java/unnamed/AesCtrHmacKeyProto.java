/*
 * Builds the serialized AES-CTR-HMAC key message; newBuilder wraps a new instance, and the setters
 * store the AES-CTR and HMAC sub-keys through GeneratedProto.set.
 */
package unnamed;

/** The AesCtrHmacAeadKey message: aes_ctr_key = 2, hmac_key = 3. */
public final class AesCtrHmacKeyProto extends GeneratedProto {
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new AesCtrHmacKeyProto());
    }

    public void setAesCtrKey(AesCtrKeyProto aesCtrKey) {
        set(2, aesCtrKey);
    }

    public void setHmacKey(HmacKeyProto hmacKey) {
        set(3, hmacKey);
    }
}
