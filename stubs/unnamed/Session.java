package unnamed;

/** Stand-in: a session that the service component provides. */
public class Session {
}
