package unnamed;

/** Frame counts reported by a decoder. */
public final class DecoderCounts {
    public final int droppedCount;
    public final int renderedCount;

    public DecoderCounts(int droppedCount, int renderedCount) {
        this.droppedCount = droppedCount;
        this.renderedCount = renderedCount;
    }
}
