package app.flow;

import kotlinx.coroutines.sync.Mutex;

/** Continuation for EntryCoordinator.fetchByKey; holds its locals across suspensions. */
public final class StepNContinuation extends wb.c_2 {
    public final EntryCoordinator delegate;
    public EntryCoordinator owner;
    public Object pendingValue;
    public String key;
    public Mutex stateValue;
    public Object result;
    public int resumeFlags;

    public StepNContinuation(EntryCoordinator delegate, wb.c_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    // Re-enters the suspending method with this continuation once the suspended call resumes.
    @Override
    public final Object f(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the rest; fetchByKey is re-entered with null for both
        // other arguments, after result is stored.
        this.resumeFlags |= Integer.MIN_VALUE;
        return delegate.fetchByKey(null, null, this);
    }
}
