package unnamed;

/** The serializer of the keys of one class. */
public final class KeySerializerEntry {
    public final Class<?> type;
    public final KeySerializationFunction serializer;

    public KeySerializerEntry(Class<?> type, KeySerializationFunction serializer) {
        this.type = type;
        this.serializer = serializer;
    }
}
