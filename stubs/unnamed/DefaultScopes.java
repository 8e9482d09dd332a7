package unnamed;

/** Stand-in: the ad service graph's primary scope. */
public final class DefaultScopes {
    public static final ScopeKey PRIMARY = new ScopeKey();
}
