package unnamed;

/** Owns a call that may suspend once: execute is its state machine and ContinuationState its frame. */
public abstract class ContinuationOwner {
    /** Starts the call in state; returns its result, or a marker of the owner's while it waits. */
    public abstract Object begin(ContinuationState state);

    /**
     * A ContinuationState with the resume bit set resumes at its label, which after begin yields
     * the value it was resumed with. Any other continuation starts a new frame that calls begin.
     */
    public static Object execute(ContinuationOwner owner, ContinuationBase continuation) {
        ContinuationState state;
        if (continuation instanceof ContinuationState && (((ContinuationState) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ContinuationState) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ContinuationState(owner, continuation);
        }
        if (state.label == 0) {
            state.label = 1;
            return owner.begin(state);
        }
        return state.result;
    }
}
