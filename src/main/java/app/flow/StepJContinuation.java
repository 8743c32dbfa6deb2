package app.flow;

/** Continuation for SessionCoordinator.verify; holds its locals across suspensions. */
public final class StepJContinuation extends wb.c_2 {
    public final SessionCoordinator delegate;
    public SessionCoordinator owner;
    public boolean flag;
    public Object result;
    public int resumeFlags;

    public StepJContinuation(SessionCoordinator delegate, wb.c_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    // Re-enters the suspending method with this continuation once the suspended call resumes.
    @Override
    public final Object f(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the rest; verify is re-entered with null arguments and
        // false for the boolean.
        this.resumeFlags |= Integer.MIN_VALUE;
        return delegate.verify(null, null, null, false, this);
    }
}
