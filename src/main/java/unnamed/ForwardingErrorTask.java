/*
 * An error task whose handling depends on a kind number: kind 1 reports the error with its target
 * to ErrorReporter and returns true, and every other kind defers to the parent's handler.
 */
package unnamed;

public class ForwardingErrorTask extends AbstractErrorTask {
    public final int kind;
    public ForwardingErrorTask(ChannelState target, boolean isRetryable, int kindParam) {
        super(target, isRetryable);
        this.kind = kindParam;
    }
    @Override
    public boolean handleError(Throwable cause) {
        switch(this.kind) {
            case 1:
                ErrorReporter.report(target, cause);
                return true;
            default:
                return super.handleError(cause);
        }
    }
}
