package unnamed;

/** Serializes a ProtoKeyType as the serialization it holds. */
public final class ProtoKeySerializer implements KeySerializationFunction {
    public static final ProtoKeySerializer INSTANCE = new ProtoKeySerializer();

    @Override
    public SerializedKey serializeKey(BaseKey key) {
        return ((ProtoKeyType) key).serialization;
    }
}
