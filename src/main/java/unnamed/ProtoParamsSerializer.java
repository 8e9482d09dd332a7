package unnamed;

/** Serializes a ProtoParamsType as the serialization it holds. */
public final class ProtoParamsSerializer implements ParamsSerializationFunction {
    public static final ProtoParamsSerializer INSTANCE = new ProtoParamsSerializer();

    @Override
    public SerializedParams serializeParams(BaseParams params) {
        return ((ProtoParamsType) params).serialization;
    }
}
