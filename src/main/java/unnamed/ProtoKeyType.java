package unnamed;

/** A key known only by its serialization. */
public final class ProtoKeyType extends BaseKey {
    public final SerializedKey serialization;

    public ProtoKeyType(SerializedKey serialization) {
        this.serialization = serialization;
    }
}
