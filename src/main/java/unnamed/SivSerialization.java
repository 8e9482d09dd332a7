/*
 * Holds one PrimitiveEntry tying SivKeyData to MultiRoleAdapter.TAG_25.
 */
package unnamed;

public final class SivSerialization {
    public static final PrimitiveEntry PRIMITIVE_ENTRY = new PrimitiveEntry(SivKeyData.class, MultiRoleAdapter.TAG_25);
}
