package app.flow;

/** Continuation for SessionCoordinator.close; holds its locals across suspensions. */
public final class StepIContinuation extends wb.c_2 {
    public final SessionCoordinator delegate;
    public SessionCoordinator owner;
    public Object result;
    public int resumeFlags;

    public StepIContinuation(SessionCoordinator delegate, wb.c_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    // Re-enters the suspending method with this continuation once the suspended call resumes.
    @Override
    public final Object f(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the rest; result is stored beforehand so re-entered
        // close sees it.
        this.resumeFlags |= Integer.MIN_VALUE;
        return delegate.close(null, null, this);
    }
}
