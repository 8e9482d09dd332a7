/*
 * Holds one shared PrimitiveEntry that pairs GcmKeyData with MultiRoleAdapter.TAG_19.
 */
package unnamed;

public final class GcmSerialization {
    public static final PrimitiveEntry PRIMITIVE_ENTRY = new PrimitiveEntry(GcmKeyData.class, MultiRoleAdapter.TAG_19);
}
