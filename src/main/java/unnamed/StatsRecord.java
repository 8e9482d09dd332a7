package unnamed;

/** A session's network stats: baseline, rx and tx bytes. */
public final class StatsRecord {
    public long baseline;
    public long rxBytes;
    public long txBytes;

    public void setBaseline(long baseline) {
        this.baseline = baseline;
    }

    public void setRxBytes(long rxBytes) {
        this.rxBytes = rxBytes;
    }

    public void setTxBytes(long txBytes) {
        this.txBytes = txBytes;
    }
}
