package app.flow;

import app.entry.Entry;
import app.entry.EntryState;
import kotlinx.coroutines.sync.Mutex;

/** Continuation for EntryCoordinator.resolveEntry; holds its locals across suspensions. */
public final class StepQContinuation extends wb.c_2 {
    public final EntryCoordinator delegate;
    public EntryCoordinator owner;
    public Object pendingValue;
    public EntryState flowState;
    public Entry entry;
    public String key;
    public Mutex stateValue;
    public Object result;
    public int resumeFlags;

    public StepQContinuation(EntryCoordinator delegate, wb.c_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    // Re-enters the suspending method with this continuation once the suspended call resumes.
    @Override
    public final Object f(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the rest; resolveEntry is re-entered with null for its
        // four other arguments, once result is stored here.
        this.resumeFlags |= Integer.MIN_VALUE;
        return delegate.resolveEntry(null, null, null, null, this);
    }
}
