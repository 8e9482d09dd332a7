/*
 * Holds one LegacyPrimitiveEntry that pairs KmsEnvelopeKeyData with MultiRoleAdapter.TAG_20.
 */
package unnamed;

public final class KmsEnvelopeConstructors {
    public static final LegacyPrimitiveEntry ENTRY = new LegacyPrimitiveEntry(KmsEnvelopeKeyData.class, MultiRoleAdapter.TAG_20);
}
