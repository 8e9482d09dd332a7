package unnamed;

/**
 * Stand-in: one enqueued request, run on its owner's executor. The real task's body belongs to the
 * absent service; running this one completes the future with the payload.
 */
public final class EnqueueTask implements Runnable {
    public final TaskExecutor owner;
    public final String payload;
    public final FutureCompleter completer;
    public final boolean critical;
    public final String metadata;
    public final byte[] data;

    public EnqueueTask(TaskExecutor owner, String payload, FutureCompleter completer, boolean critical, String metadata, byte[] data) {
        this.owner = owner;
        this.payload = payload;
        this.completer = completer;
        this.critical = critical;
        this.metadata = metadata;
        this.data = data;
    }

    @Override
    public void run() {
        this.completer.set(this.payload);
    }
}
