package unnamed;

/** Stand-in: the scope that AppDependencies is built in. */
public class ScopeHolder extends ScopeBase {
}
