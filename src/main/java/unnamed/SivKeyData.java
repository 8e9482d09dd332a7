/*
 * Pairs a key's secret bytes with its output prefix bytes, both stored as given.
 */
package unnamed;

public final class SivKeyData extends BaseKey {
    public final SecretBytes keyBytes;
    public final ImmutableBytes outputPrefix;

    public SivKeyData(SecretBytes keyBytes, ImmutableBytes outputPrefix) {
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
    }
}
