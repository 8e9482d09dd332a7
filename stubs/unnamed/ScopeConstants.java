package unnamed;

/** Stand-in: the graph's scope constants. */
public interface ScopeConstants {
    ScopeKey DEFAULT = new ScopeKey();
}
