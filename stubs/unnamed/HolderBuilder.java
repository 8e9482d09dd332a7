package unnamed;

/** Stand-in: the builder of a graph MapHolder, as MapHolder.builder returns it. */
public interface HolderBuilder {
    MapBuilder put(Object key, Object value);

    MapBuilder putProvider(Object key, Object value);

    ProviderMap build();
}
