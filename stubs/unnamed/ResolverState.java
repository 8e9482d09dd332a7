package unnamed;

/** Stand-in: the resolver state over its task entries. */
public final class ResolverState {
    public final EntrySet entries;

    public ResolverState(EntrySet entries) {
        this.entries = entries;
    }
}
