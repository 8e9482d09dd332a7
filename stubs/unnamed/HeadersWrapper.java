package unnamed;

/** Stand-in: the header handlers. */
public final class HeadersWrapper {
    public final ImmutableCollections handlers;

    public HeadersWrapper(ImmutableCollections handlers) {
        this.handlers = handlers;
    }
}
