package unnamed;

/** Stand-in: the graph's client scope keys. */
public interface ClientKeys {
    ScopeKey REPOSITORY = new ScopeKey();
}
