/*
 * Carries one key in serialized form, made only through create: its type URL, protocol-buffer
 * bytes, material kind, output prefix and id requirement.
 */
package unnamed;

/** A key as its type URL, protocol-buffer bytes, material kind, output prefix and id requirement. */
public final class SerializedKey {
    public final String typeUrl;
    public final ProtoBytes value;
    public final KeyMaterialKind materialKind;
    public final PrefixKind outputPrefix;
    /**
     * Boxed, so it can hold null as well as a number.
     */
    public final Integer idRequirement;

    private SerializedKey(String typeUrl, ProtoBytes value, KeyMaterialKind materialKind, PrefixKind outputPrefix, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.materialKind = materialKind;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    /**
     * Passes every argument unchanged to the private constructor; nothing is checked here.
     */
    public static SerializedKey create(String typeUrl, ProtoBytes value, KeyMaterialKind materialKind, PrefixKind outputPrefix, Integer idRequirement) {
        return new SerializedKey(typeUrl, value, materialKind, outputPrefix, idRequirement);
    }
}
