package unnamed;

import java.util.LinkedHashMap;

/**
 * Collects map entries in the order they are put. A key put again keeps its last value, and the
 * first such key is remembered with both values.
 */
public final class MapBuilder implements HolderBuilder {
    public final LinkedHashMap map;
    public KeyValueTriple duplicate;

    public MapBuilder(int expectedSize) {
        this.map = new LinkedHashMap(expectedSize);
    }

    /** The second number tags the builder's role; it changes nothing here. */
    public MapBuilder(int expectedSize, int kind) {
        this(expectedSize);
    }

    public MapBuilder put(Object key, Object value) {
        Object old = this.map.put(key, value);
        if (old != null && this.duplicate == null) {
            this.duplicate = new KeyValueTriple(key, old, value);
        }
        return this;
    }

    public MapBuilder putEntry(Object key, Object value) {
        return put(key, value);
    }

    public MapBuilder putProvider(Object key, Object value) {
        return put(key, value);
    }

    /** The ad service graph's map of providers, in put order. */
    public ProviderMap build() {
        return new ProviderMap(this.map);
    }

    /** With throwOnDuplicate, a key that was put twice throws IllegalArgumentException. */
    public FrozenMap build(boolean throwOnDuplicate) {
        if (throwOnDuplicate && this.duplicate != null) {
            throw this.duplicate.duplicateKeyException();
        }
        return new FrozenMap(this.map);
    }
}
