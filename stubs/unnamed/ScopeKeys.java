package unnamed;

/** Stand-in: the graph's shared scope keys. */
public interface ScopeKeys {
    ScopeKey SHARED = new ScopeKey(), DEFAULT = new ScopeKey();
}
