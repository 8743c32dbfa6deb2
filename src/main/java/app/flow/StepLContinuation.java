package app.flow;

import app.entry.Entry;
import kotlinx.coroutines.sync.Mutex;

/** Continuation for EntryCoordinator.fetchEntry; holds its locals across suspensions. */
public final class StepLContinuation extends wb.c_2 {
    public final EntryCoordinator delegate;
    public EntryCoordinator owner;
    public Object pendingValue;
    public Entry entry;
    public String key;
    public Mutex stateValue;
    public Object result;
    public int resumeFlags;

    public StepLContinuation(EntryCoordinator delegate, wb.c_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    // Re-enters the suspending method with this continuation once the suspended call resumes.
    @Override
    public final Object f(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the rest; fetchEntry is re-entered with null for its
        // three other arguments, after result is stored.
        this.resumeFlags |= Integer.MIN_VALUE;
        return delegate.fetchEntry(null, null, null, this);
    }
}
