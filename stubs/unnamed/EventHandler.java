package unnamed;

/** Stand-in: an event handler that the module provides. */
public class EventHandler {
}
