package unnamed;

/** Stand-in: an action handler that a HandlerPair carries. */
public class ActionHandler {
}
