package unnamed;

/** Key parameters as a type URL, output prefix and the key format's protocol-buffer bytes. */
public final class SerializedParams {
    public final String typeUrl;
    public final PrefixKind outputPrefix;
    public final ProtoBytes value;

    private SerializedParams(String typeUrl, PrefixKind outputPrefix, ProtoBytes value) {
        this.typeUrl = typeUrl;
        this.outputPrefix = outputPrefix;
        this.value = value;
    }

    public static SerializedParams create(String typeUrl, PrefixKind outputPrefix, ProtoBytes value) {
        return new SerializedParams(typeUrl, outputPrefix, value);
    }
}
