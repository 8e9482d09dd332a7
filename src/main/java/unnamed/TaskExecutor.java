/*
 * Runs an EnqueueTask on a wrapped ExecutorService and hands back a future tied to a completer
 * that the task receives. The tag and timeout are kept alongside the executor and passed to the
 * task through this instance.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class TaskExecutor {
    public final ExecutorService executor;
    public final String tag;
    public final long timeoutMillis;

    public TaskExecutor(ExecutorService executor, String tag, long timeoutMillis) {
        this.executor = executor;
        this.tag = tag;
        this.timeoutMillis = timeoutMillis;
    }

    public final CompleterFuture enqueue(String payload, boolean critical, byte[] data, String metadata) {
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new CancellationFuture();
        CompleterFuture future = new CompleterFuture(completer);
        // The completer and the future refer to each other, and both links are set before the task
        // can run.
        completer.future = future;
        // The completer's tag names EnqueueOperation while submission is in progress, and is
        // cleared to "" once execute returns normally.
        completer.tag = EnqueueOperation.class;

        try {
            EnqueueTask task = new EnqueueTask(this, payload, completer, critical, metadata, data);
            this.executor.execute(task);
            completer.tag = "";
            return future;
        } catch (Exception e) {
            future.delegate.setException(e);
            return future;
        }
    }
}
