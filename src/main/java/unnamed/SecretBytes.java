/*
 * Wraps key material in its own type, holding the bytes as given.
 */
package unnamed;

/** Key material. */
public final class SecretBytes {
    public final ImmutableBytes bytes;

    public SecretBytes(ImmutableBytes bytes) {
        this.bytes = bytes;
    }
}
