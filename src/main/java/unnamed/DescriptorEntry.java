package unnamed;

/** A part of a splice command: kind 24 a component, 25 a scheduled event. */
public final class DescriptorEntry {
    /** The instance shared by parts that hold nothing. */
    public static final Object SHARED = new DescriptorEntry(0);

    public final int kind;

    public DescriptorEntry(int kind) {
        this.kind = kind;
    }
}
