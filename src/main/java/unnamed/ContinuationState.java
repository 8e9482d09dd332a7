/*
 * Stores a suspended call's result, label and owner, and resumes the call by passing itself back
 * to ContinuationOwner.execute.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {
    public ContinuationCallback pendingCall;
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public ContinuationState(ContinuationOwner owner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return ContinuationOwner.execute(this.owner, this);
    }
}
