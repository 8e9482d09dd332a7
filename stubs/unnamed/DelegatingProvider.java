package unnamed;

/**
 * Stand-in: a graph node whose delegate is given at build time or later through setDelegate; its
 * get() gives the delegate's value.
 */
public final class DelegatingProvider implements Provider {
    public Object delegate;
    public final int kind;

    public DelegatingProvider() {
        this(null, 0);
    }

    public DelegatingProvider(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    /** Binds a node made with no delegate. */
    public static void setDelegate(DelegatingProvider node, Object delegate) {
        node.delegate = delegate;
    }

    @Override
    public Object get() {
        return ((ProviderRef) delegate).get();
    }
}
