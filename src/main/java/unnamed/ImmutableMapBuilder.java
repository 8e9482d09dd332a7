package unnamed;

/** Builds a multimap: values are grouped per key, keys and values kept in the order first put. */
public final class ImmutableMapBuilder {
    public final int expectedKeys;
    /** Null until the first put; then each key maps to the ListBuilder of its values. */
    public MultimapStorage storage;

    public ImmutableMapBuilder(int expectedKeys) {
        this.expectedKeys = expectedKeys;
    }

    public ImmutableMapBuilder putAll(Object key, Object[] values) {
        if (this.storage == null) {
            this.storage = new MultimapStorage(this.expectedKeys);
        }
        ListBuilder list = (ListBuilder) this.storage.get(key);
        if (list == null) {
            list = new ListBuilder();
            this.storage.put(key, list);
        }
        for (Object value : values) {
            list.add(value);
        }
        return this;
    }
}
