package app.flow;

/** Continuation for EntryCoordinator.save; holds its locals across suspensions. */
public final class StepOContinuation extends wb.c_2 {
    public final EntryCoordinator delegate;
    public Object result;
    public int resumeFlags;

    public StepOContinuation(EntryCoordinator delegate, wb.c_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    // Re-enters the suspending method with this continuation once the suspended call resumes.
    @Override
    public final Object f(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the rest; result is stored beforehand so re-entered
        // save sees it.
        this.resumeFlags |= Integer.MIN_VALUE;
        return delegate.save(null, null, null, this);
    }
}
