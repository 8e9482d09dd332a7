/*
 * Gives the caller a Future over delegate, which its FutureCompleter resolves. Every query and get
 * forwards to delegate, and a successful cancel also completes the completer's cancellationFuture
 * with null.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future handed to the caller. Its completer resolves delegate; cancelling it also resolves the
 * completer's cancellationFuture, so the task side can see the cancel.
 */
public final class CompleterFuture implements Future {
    public final FutureCompleter completer;
    public final CancellationFuture delegate = new CancellationFuture();

    public CompleterFuture(FutureCompleter completer) {
        this.completer = completer;
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        // CompletableFuture.cancel returns false once delegate has completed with a value or a
        // failure, so a cancel after that leaves cancellationFuture alone.
        boolean cancelled = this.delegate.cancel(mayInterrupt);
        if (cancelled) {
            this.completer.cancellationFuture.complete(null);
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

    /**
     * Blocks until the completer resolves delegate; after a cancel it throws
     * CancellationException.
     */
    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }
}
