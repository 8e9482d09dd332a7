package unnamed;

/** Stand-in: a repository of a ScopeBase. */
public class Repository {
}
