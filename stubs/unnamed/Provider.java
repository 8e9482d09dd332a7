package unnamed;

/** Stand-in: a provider of the ad service graph; of, cached and lazy all hand on to CachingProvider.of. */
public interface Provider extends ProviderRef {
    static CachingProvider of(Object factory) {
        return CachingProvider.of(factory);
    }

    static CachingProvider cached(Object factory) {
        return CachingProvider.of(factory);
    }

    static LazyValue lazy(Object provider) {
        return CachingProvider.of(provider);
    }
}
