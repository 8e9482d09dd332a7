package unnamed;

/** The AEAD used where the platform has no AES-GCM cipher: kind 2 for GCM, 3 for GCM-SIV, 1 for raw keys. */
public final class FallbackAead {
    public final int kind;
    public final byte[] key;
    public final byte[] outputPrefix;

    public FallbackAead(int kind, byte[] key, byte[] outputPrefix) {
        this.kind = kind;
        this.key = key;
        this.outputPrefix = outputPrefix;
    }

    public FallbackAead(byte[] key, ImmutableBytes outputPrefix) {
        this(1, key, outputPrefix.toByteArray());
    }
}
