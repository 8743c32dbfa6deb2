package app.compose.ui2;

import coroutine.ResumableFrame;
import kotlinx.coroutines.sync.Mutex;
import state.StateRecord;

/* Suspension frame for StateProcessor.process, holding its locals between resumptions. */
public final class ContinuationState extends ResumableFrame {
    public final StateProcessor outer;
    public StateRecord context;
    public StateProcessor scope;
    public Mutex intermediate;
    public Object result;
    public int label;

    public ContinuationState(StateProcessor outer, ResumableFrame completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object runStep(Object result) {
        // Saved so process can read the resumed value.
        this.result = result;
        // Sets the high bit of the label before re-entering process.
        this.label |= 0x80000000;
        // Re-enters process with this frame, so it continues from the saved label and locals.
        return this.outer.process(this);
    }
}
