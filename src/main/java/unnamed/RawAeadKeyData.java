/*
 * A key holding secret key bytes and an output prefix, both set once.
 */
package unnamed;

public final class RawAeadKeyData extends BaseKey {
    public final SecretBytes keyBytes;
    public final ImmutableBytes outputPrefix;

    public RawAeadKeyData(SecretBytes keyBytes, ImmutableBytes outputPrefix) {
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
    }
}
