package unnamed;

/** The frame of a suspended call; invokeSuspend resumes it with a result. completion is its caller's frame. */
public abstract class ContinuationBase {
    public final ContinuationBase completion;

    public ContinuationBase(ContinuationBase completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
