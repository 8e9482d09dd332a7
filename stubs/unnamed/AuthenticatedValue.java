package unnamed;

/** Stand-in: the core dependencies as a ViewHost wraps them. */
public final class AuthenticatedValue {
    public final ImmutableCollections dependencies;

    public AuthenticatedValue(ImmutableCollections dependencies) {
        this.dependencies = dependencies;
    }
}
