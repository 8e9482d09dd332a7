package unnamed;

/** Stand-in: the handlers of a ViewController. */
public final class HandlerSet {
    public final ImmutableCollections handlers;

    public HandlerSet(ImmutableCollections handlers) {
        this.handlers = handlers;
    }
}
