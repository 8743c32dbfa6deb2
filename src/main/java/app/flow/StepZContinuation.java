package app.flow;

import kotlinx.coroutines.sync.Mutex;

/** Continuation for FlowCoordinator.refresh; holds its locals across suspensions. */
public final class StepZContinuation extends wb.c_2 {
    public final FlowCoordinator delegate;
    public FlowCoordinator owner;
    public Object pendingValue;
    public Mutex flowState;
    public Object result;
    public int resumeFlags;

    public StepZContinuation(FlowCoordinator delegate, wb.c_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    // Re-enters the suspending method with this continuation once the suspended call resumes.
    @Override
    public final Object f(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the rest; result is stored beforehand so re-entered
        // refresh sees it.
        this.resumeFlags |= Integer.MIN_VALUE;
        return delegate.refresh(null, this);
    }
}
