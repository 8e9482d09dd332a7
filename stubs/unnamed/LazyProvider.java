package unnamed;

/** Stand-in: wraps a graph factory in a CachingProvider. */
public final class LazyProvider {
    public static ProviderSource of(Object factory) {
        return CachingProvider.of(factory);
    }
}
