package unnamed;

/** Stand-in: the credentials that the app component provides. */
public class Credentials {
}
