package unnamed;

/** A task bound to a channel; handleError says whether it took an error that no one else handles. */
public abstract class AbstractErrorTask {
    public final ChannelState target;
    public final boolean retryable;

    public AbstractErrorTask(ChannelState target, boolean retryable) {
        this.target = target;
        this.retryable = retryable;
    }

    /** Takes no error. */
    public boolean handleError(Throwable cause) {
        return false;
    }
}
