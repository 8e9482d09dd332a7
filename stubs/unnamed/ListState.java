package unnamed;

/** Stand-in: the list state over its entries. */
public final class ListState {
    public final EntrySet entries;

    public ListState(EntrySet entries) {
        this.entries = entries;
    }
}
