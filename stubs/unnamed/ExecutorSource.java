package unnamed;

/** Stand-in: the graph's executor source; its three names are one instance. */
public final class ExecutorSource {
    public static final ExecutorSource FACTORY = new ExecutorSource(), DEFAULT = FACTORY, DEFAULT_FACTORY = FACTORY;
}
