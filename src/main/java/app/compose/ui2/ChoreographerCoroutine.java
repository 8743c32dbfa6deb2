/*
 * Suspend lambda that yields Choreographer.getInstance() for the thread that runs its step. invoke
 * makes a fresh copy through create and runs its first step at once with Unit.
 */
package app.compose.ui2;

import android.view.Choreographer;

import callbacks.ComposeFunction2;
import continuation.ResumePoint;
import kotlin.Unit;
import coroutine.SuspendBlock;
import results.ResultChecks;
import tasks.TaskScope;

/* Suspend block that returns the Choreographer of the thread it runs on. */
public final class ChoreographerCoroutine extends SuspendBlock implements ComposeFunction2 {
    public ChoreographerCoroutine(int arity, ResumePoint completion) {
        super(arity, completion);
    }

    @Override
    public final ResumePoint create(Object value, ResumePoint completion) {
        // The arity is fixed at 2 to match the two-argument invoke, and the value argument is not
        // kept.
        return new ChoreographerCoroutine(2, completion);
    }

    @Override
    public final Object runStep(Object result) {
        ResultChecks.checkResult(result);
        // Choreographer.getInstance returns a per-thread instance and throws on a thread without a
        // Looper, so this step must run on a Looper thread.
        return Choreographer.getInstance();
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChoreographerCoroutine)this.create(((TaskScope)scope), ((ResumePoint)completion))).runStep(Unit.INSTANCE);
    }
}
