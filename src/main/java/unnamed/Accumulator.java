package unnamed;

/** Collects what player events report: the last error, running frame totals, the last load type. */
public final class Accumulator {
    public PlaybackError value;
    public int droppedTotal;
    public int renderedTotal;
    public int lastLoadType;
}
