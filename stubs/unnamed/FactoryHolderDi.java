package unnamed;

/** Stand-in: wraps a graph factory in a CachingProvider. */
public final class FactoryHolderDi {
    public static BaseProvider of(Object factory) {
        return CachingProvider.of(factory);
    }
}
