package unnamed;

/** Builds a StatsRecord from a starting one: the first write copies it, so the record handed in never changes. */
public final class StatsSession implements TaskCallback {
    public Object instance;
    private boolean copied;

    public StatsSession(StatsRecord start) {
        instance = start;
    }

    public void copyOnWrite() {
        if (!copied) {
            StatsRecord from = (StatsRecord) instance, copy = new StatsRecord();
            copy.baseline = from.baseline;
            copy.rxBytes = from.rxBytes;
            copy.txBytes = from.txBytes;
            instance = copy;
            copied = true;
        }
    }
}
