package app.flow;

import kotlinx.coroutines.sync.Mutex;

/** Continuation for FlowCoordinator.lookup; holds its locals across suspensions. */
public final class StepYContinuation extends wb.c_2 {
    public final FlowCoordinator delegate;
    public Object owner;
    public Db.c_2 cacheEntry;
    public String key;
    public String token;
    public Mutex flowState;
    public Object result;
    public int resumeFlags;

    /**
     * Takes a ub.d_2 completion rather than the wb.c_2 its sibling continuations take.
     */
    public StepYContinuation(FlowCoordinator delegate, ub.d_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    // Re-enters the suspending method with this continuation once the suspended call resumes.
    @Override
    public final Object f(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the rest; result is stored beforehand so re-entered
        // lookup sees it.
        this.resumeFlags |= Integer.MIN_VALUE;
        return delegate.lookup(null, null, null, this);
    }
}
