package unnamed;

/** The serializer of the parameters of one class. */
public final class ParamsSerializerEntry {
    public final Class<?> type;
    public final ParamsSerializationFunction serializer;

    public ParamsSerializerEntry(Class<?> type, ParamsSerializationFunction serializer) {
        this.type = type;
        this.serializer = serializer;
    }
}
