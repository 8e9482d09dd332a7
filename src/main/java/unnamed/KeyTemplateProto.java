/*
 * newBuilder wraps a fresh message, and setters file their values by field number through
 * GeneratedProto.set. The fields are therefore written as type_url, value, output_prefix_type
 * whatever order the setters were called in.
 */
package unnamed;

/** The KeyTemplate message: type_url = 1, value = 2, output_prefix_type = 3. */
public final class KeyTemplateProto extends GeneratedProto {
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new KeyTemplateProto());
    }

    public void setTypeUrl(String typeUrl) {
        set(1, typeUrl);
    }

    public void setValue(ProtoBytes value) {
        set(2, value);
    }

    public void setOutputPrefixType(int outputPrefixType) {
        set(3, outputPrefixType);
    }
}
