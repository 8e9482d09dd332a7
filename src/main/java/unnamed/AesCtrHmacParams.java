/*
 * Holds the parameters of an AES-CTR-HMAC key, with no key material.
 * AesCtrHmacSerialization.toHmacParams copies hash (as hash.number) and tagSize into the HMAC
 * parameter message.
 */
package unnamed;

/** Sizes in bytes. */
public final class AesCtrHmacParams extends BaseParams {
    public final int aesKeySize;
    public final int hmacKeySize;
    public final int ivSize;
    public final int tagSize;
    public final HashKind hash;
    public final KeyVariant variant;

    public AesCtrHmacParams(int aesKeySize, int hmacKeySize, int ivSize, int tagSize, HashKind hash, KeyVariant variant) {
        this.aesKeySize = aesKeySize;
        this.hmacKeySize = hmacKeySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.hash = hash;
        this.variant = variant;
    }
}
