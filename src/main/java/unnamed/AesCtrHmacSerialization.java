/*
 * Serializes AES-CTR-HMAC parameters. PARAMS_SERIALIZER pairs the params class with
 * MultiRoleAdapter.TAG_27, the output prefix mapping is shared with KMS AEAD, and toHmacParams
 * builds the message for the HMAC half.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesCtrHmacSerialization {
    public static final ParamsSerializerEntry PARAMS_SERIALIZER = new ParamsSerializerEntry(AesCtrHmacParams.class, MultiRoleAdapter.TAG_27);

    public static PrefixKind toOutputPrefix(KeyVariant variant) throws GeneralSecurityException {
        return KmsAeadSerialization.toOutputPrefix(variant);
    }

    /** The HMAC half's hash and tag size. */
    public static HmacParamsProto toHmacParams(AesCtrHmacParams parameters) {
        ProtoBuilder builder = HmacParamsProto.newBuilder();
        // Called before the two setters, which write straight into builder.instance rather than
        // going through the builder.
        builder.ensureMutable();
        ((HmacParamsProto) builder.instance).setHash(parameters.hash.number);
        ((HmacParamsProto) builder.instance).setTagSize(parameters.tagSize);
        return (HmacParamsProto) builder.build();
    }
}
