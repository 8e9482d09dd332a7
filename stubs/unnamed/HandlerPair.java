package unnamed;

/** Stand-in: a value with its action handler. */
public final class HandlerPair {
    public final Object value;
    public final ActionHandler handler;

    public HandlerPair(Object value, ActionHandler handler) {
        this.value = value;
        this.handler = handler;
    }
}
