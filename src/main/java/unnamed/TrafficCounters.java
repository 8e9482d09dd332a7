package unnamed;

/** Baseline, rx and tx bytes as parsed; -1 when not known. */
public final class TrafficCounters {
    public Long baseline = -1L;
    public Long rxBytes = -1L;
    public Long txBytes = -1L;
}
