package unnamed;

/** A part of a splice command: kind 24 a component, 25 a scheduled event. */
public final class DescriptorEntry {
    public final int kind;

    public DescriptorEntry(int kind) {
        this.kind = kind;
    }
}
