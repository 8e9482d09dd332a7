package unnamed;

/** Stand-in: an action factory that the app component provides. */
public class ActionFactory {
}
