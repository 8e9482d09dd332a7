package unnamed;

/** A command due at dueTime (SystemClock.elapsedRealtime milliseconds); earlier due time orders first. */
public final class DelayedTask implements Comparable<DelayedTask> {
    public final long dueTime;
    public final Runnable runnable;

    public DelayedTask(long dueTime, Runnable runnable) {
        this.dueTime = dueTime;
        this.runnable = runnable;
    }

    @Override
    public int compareTo(DelayedTask other) {
        return Long.compare(this.dueTime, other.dueTime);
    }
}
