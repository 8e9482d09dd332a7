package unnamed;

import java.security.GeneralSecurityException;

public final class KmsAeadSerialization {
    public static final ParamsSerializerEntry PARAMS_SERIALIZER = new ParamsSerializerEntry(KmsAeadParams.class, MultiRoleAdapter.TAG_22);

    /** A variant maps to the output prefix of the same name; null cannot be serialized. */
    public static PrefixKind toOutputPrefix(Enum<?> variant) throws GeneralSecurityException {
        if (variant == null) {
            throw new GeneralSecurityException("Unable to serialize variant: null");
        }
        return PrefixKind.valueOf(variant.name());
    }
}
