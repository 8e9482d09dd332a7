/*
 * Serializes AES-EAX parameters. PARAMS_SERIALIZER pairs the params class with
 * MultiRoleAdapter.TAG_29, and the output prefix comes from KmsAeadSerialization's mapping.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesEaxSerialization {
    public static final ParamsSerializerEntry PARAMS_SERIALIZER = new ParamsSerializerEntry(AesEaxParams.class, MultiRoleAdapter.TAG_29);

    public static PrefixKind toOutputPrefix(KeyVariant variant) throws GeneralSecurityException {
        return KmsAeadSerialization.toOutputPrefix(variant);
    }
}
