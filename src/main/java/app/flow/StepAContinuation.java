package app.flow;

import app.state.StateValue;

/** Continuation for FlowCoordinator.observe; holds its locals across suspensions. */
public final class StepAContinuation extends wb.c_2 {
    public final FlowCoordinator delegate;
    public FlowCoordinator owner;
    public StateValue pendingValue;
    public Object result;
    public int resumeFlags;

    public StepAContinuation(FlowCoordinator delegate, wb.c_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    // Re-enters the suspending method with this continuation once the suspended call resumes.
    @Override
    public final Object f(Object result) {
        this.result = result;
        // Sets only the sign bit of resumeFlags and keeps the other bits; result is stored first
        // so it is in place on re-entry.
        this.resumeFlags |= Integer.MIN_VALUE;
        return delegate.observe(null, null, null, this);
    }
}
