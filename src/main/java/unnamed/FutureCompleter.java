package unnamed;

/** The task side of a CompleterFuture; tag names what is being completed. */
public final class FutureCompleter {
    public Object tag;
    public CompleterFuture future;
    public CancellationFuture cancellationFuture;

    public boolean set(Object value) {
        return this.future.delegate.complete(value);
    }
}
