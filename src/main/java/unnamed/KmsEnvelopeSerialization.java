/*
 * Turns envelope parameters into their format message: the DEK parameters are validated and
 * serialized, copied into a key template, and nested beside the KEK URI.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KmsEnvelopeSerialization {
    public static final ParamsSerializerEntry PARAMS_SERIALIZER = new ParamsSerializerEntry(KmsEnvelopeParams.class, MultiRoleAdapter.TAG_24);

    /** The KEK URI and, as a key template, the serialized DEK parameters. */
    public static KmsEnvelopeFormatProto toFormatProto(KmsEnvelopeParams parameters) throws GeneralSecurityException {
        // A GeneralSecurityException from validation or serialization leaves the method before
        // either message is built.
        SerializedParams dek = DekParamsValidator.validate(parameters.dekParams).serializer.serializeParams(parameters.dekParams);
        ProtoBuilder template = KeyTemplateProto.newBuilder();
        // A fresh builder is not yet built, so this copies nothing, and the setters then change
        // the new message in place.
        template.ensureMutable();
        ((KeyTemplateProto) template.instance).setTypeUrl(dek.typeUrl);
        ((KeyTemplateProto) template.instance).setValue(dek.value);
        ((KeyTemplateProto) template.instance).setOutputPrefixType(dek.outputPrefix.number);
        ProtoBuilder format = KmsEnvelopeFormatProto.newBuilder();
        format.ensureMutable();
        ((KmsEnvelopeFormatProto) format.instance).setKekUri(parameters.kekUri);
        ((KmsEnvelopeFormatProto) format.instance).setDekTemplate((KeyTemplateProto) template.build());
        return (KmsEnvelopeFormatProto) format.build();
    }
}
