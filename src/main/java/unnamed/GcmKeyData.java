/*
 * A key holding its secret key bytes and its output prefix, both fixed at construction.
 */
package unnamed;

public final class GcmKeyData extends BaseKey {
    public final SecretBytes keyBytes;
    public final ImmutableBytes outputPrefix;

    public GcmKeyData(SecretBytes keyBytes, ImmutableBytes outputPrefix) {
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
    }
}
