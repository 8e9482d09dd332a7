package unnamed;

public final class ContinuationState extends ContinuationBase {
    public ContinuationCallback pendingCall;
    public Object unsafe3Arg;
    public int unsafe3Label;
    public final ContinuationOwner unsafe3Owner;

    public ContinuationState(ContinuationOwner owner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.unsafe3Owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.unsafe3Arg = obj;
        this.unsafe3Label |= Integer.MIN_VALUE;
        return ContinuationOwner.execute(this.unsafe3Owner, this);
    }
}
