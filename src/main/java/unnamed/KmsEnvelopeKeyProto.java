/*
 * newBuilder wraps a fresh empty message in a ProtoBuilder, and setParams stores the envelope
 * format under field 2.
 */
package unnamed;

/** The KmsEnvelopeAeadKey message: params = 2. */
public final class KmsEnvelopeKeyProto extends GeneratedProto {
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new KmsEnvelopeKeyProto());
    }

    public void setParams(KmsEnvelopeFormatProto params) {
        set(2, params);
    }
}
