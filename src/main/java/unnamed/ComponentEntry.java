package unnamed;

/** A component of a scheduled splice event; kind 24. */
public final class ComponentEntry {
    public final int kind;

    public ComponentEntry(int kind) {
        this.kind = kind;
    }
}
