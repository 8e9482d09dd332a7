/*
 * A Runnable base that holds a mutable delay in milliseconds and a repeat flag.
 */
package unnamed;

public abstract class ScheduledTask implements Runnable {
    public long delayMillis;
    public boolean repeating;

    public ScheduledTask(long delayMillis, boolean isRepeating) {
        this.delayMillis = delayMillis;
        this.repeating = isRepeating;
    }
}
