package unnamed;

/** Runs commands after a delay once runDueTasks finds them due. */
public interface DelayedScheduler {
    void postDelayed(long delayMillis, Runnable command);

    void runDueTasks();
}
