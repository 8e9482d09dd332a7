package unnamed;

/** Stand-in: keeps the value of its factory's first get() and returns it from then on. */
public final class CachingProvider implements Provider, BaseProvider, LazyValue, ValueSource, ProviderSource {
    public final Object factory;
    private Object value;

    private CachingProvider(Object factory) {
        this.factory = factory;
    }

    /** A CachingProvider is returned as it is, so a factory is never wrapped twice. */
    public static CachingProvider of(Object factory) {
        return factory instanceof CachingProvider ? (CachingProvider) factory : new CachingProvider(factory);
    }

    @Override
    public synchronized Object get() {
        if (value == null) {
            value = ((ProviderRef) factory).get();
        }
        return value;
    }
}
