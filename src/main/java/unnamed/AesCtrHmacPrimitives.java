/*
 * Turns an AesCtrHmacKeyData into plain byte arrays: create calls the private constructor, which
 * takes the AES key, the HMAC key and the output prefix through toByteArray.
 */
package unnamed;

/** AES-CTR with HMAC: both keys and the output prefix. */
public final class AesCtrHmacPrimitives {
    public final byte[] aesKey;
    public final byte[] hmacKey;
    public final byte[] outputPrefix;

    private AesCtrHmacPrimitives(AesCtrHmacKeyData key) {
        aesKey = key.aesKeyBytes.bytes.toByteArray();
        hmacKey = key.hmacKeyBytes.bytes.toByteArray();
        outputPrefix = key.outputPrefix.toByteArray();
    }

    public static AesCtrHmacPrimitives create(AesCtrHmacKeyData key) {
        return new AesCtrHmacPrimitives(key);
    }
}
