/*
 * Stores the KEK URI and a nested DEK KeyTemplateProto under their field numbers through
 * GeneratedProto.set. writeTo emits kek_uri first, and setting a field again replaces its value.
 */
package unnamed;

/** The KmsEnvelopeAeadKeyFormat message: kek_uri = 1, dek_template = 2. */
public final class KmsEnvelopeFormatProto extends GeneratedProto {
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new KmsEnvelopeFormatProto());
    }

    public void setKekUri(String kekUri) {
        set(1, kekUri);
    }

    public void setDekTemplate(KeyTemplateProto dekTemplate) {
        set(2, dekTemplate);
    }
}
