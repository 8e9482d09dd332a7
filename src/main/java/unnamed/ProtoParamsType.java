package unnamed;

/** Parameters known only by their serialization. */
public final class ProtoParamsType extends BaseParams {
    public final SerializedParams serialization;

    public ProtoParamsType(SerializedParams serialization) {
        this.serialization = serialization;
    }
}
