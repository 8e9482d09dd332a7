package unnamed;

/** Stand-in: the graph's bindings. */
public interface Bindings {
    ScopeKey DEFAULT_BINDING = new ScopeKey();
}
