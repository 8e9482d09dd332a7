/*
 * Holds the parameters of an AES-EAX key, namely key size, IV size and variant, with no key
 * material.
 */
package unnamed;

/** Sizes in bytes. */
public final class AesEaxParams extends BaseParams {
    public final int keySize;
    public final int ivSize;
    public final KeyVariant variant;

    public AesEaxParams(int keySize, int ivSize, KeyVariant variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.variant = variant;
    }
}
