package unnamed;

/** Stand-in: a session store that the module provides. */
public class SessionStore {
}
