package unnamed;

/** A call that a suspended ContinuationState waits on. */
public interface ContinuationCallback {
}
