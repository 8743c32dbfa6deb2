package app.flow;

/** Continuation for FlowCoordinator.update; holds its locals across suspensions. */
public final class StepEContinuation extends wb.c_2 {
    public final FlowCoordinator delegate;
    public FlowCoordinator owner;
    public Object result;
    public int resumeFlags;

    public StepEContinuation(FlowCoordinator delegate, wb.c_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    // Re-enters the suspending method with this continuation once the suspended call resumes.
    @Override
    public final Object f(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the rest; update is re-entered with all seven other
        // arguments null.
        this.resumeFlags |= Integer.MIN_VALUE;
        return delegate.update(null, null, null, null, null, null, null, this);
    }
}
