package unnamed;

/** Stand-in: a handle of a ScopeBase. */
public class Handle {
}
