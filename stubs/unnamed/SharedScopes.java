package unnamed;

/** Stand-in: a shared constant of the ad service graph. */
public class SharedScopes {
    public static final SharedScopes DEFAULT = new SharedScopes();
}
