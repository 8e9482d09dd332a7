package unnamed;

/** Stand-in: the action handlers that HandlerPairs carry. */
public interface ActionHandlers {
    ActionHandler BASE = new ActionHandler(), EXTENDED = new ActionHandler();
}
