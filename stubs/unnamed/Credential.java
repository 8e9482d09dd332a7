package unnamed;

/** Stand-in: a credential that the service component provides. */
public class Credential {
}
