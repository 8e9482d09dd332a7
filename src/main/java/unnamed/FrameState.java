package unnamed;

/** The state of one load: its type. */
public final class FrameState {
    public final int type;

    public FrameState(int type) {
        this.type = type;
    }
}
