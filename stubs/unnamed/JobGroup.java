package unnamed;

/** Stand-in: the job handlers. */
public final class JobGroup {
    public final ImmutableCollections handlers;

    public JobGroup(ImmutableCollections handlers) {
        this.handlers = handlers;
    }
}
