package unnamed;

/** A task provider for one type tag with the given flags. */
public final class ParameterizedTaskProvider implements TaskProvider {
    public final PigeonTypeTag tag;
    public final int flags;

    public ParameterizedTaskProvider(PigeonTypeTag tag, int flags) {
        this.tag = tag;
        this.flags = flags;
    }
}
