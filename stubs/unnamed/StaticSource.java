package unnamed;

/** Stand-in: the graph's static source. */
public final class StaticSource {
    public static final StaticSource INSTANCE = new StaticSource();
}
