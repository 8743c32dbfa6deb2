/*
 * Suspend lambda launched by GalnoLioPlugin.sendResult. It keeps the plugin and the raw value, and
 * its single step wraps the value in a new Outcome and calls the plugin's callback on whichever
 * dispatcher runs it.
 */
package app.galnolio;

import callbacks.ComposeFunction2;
import continuation.ResumePoint;
import core.Outcome;
import kotlin.Unit;
import coroutine.SuspendBlock;
import results.ResultChecks;
import tasks.TaskScope;

/* Passes a result to the plugin's callback. */
public final class SendResultCoroutine extends SuspendBlock implements ComposeFunction2 {
    public final GalnoLioPlugin owner;
    public final Object event;

    public SendResultCoroutine(GalnoLioPlugin galnoLioPlugin, Object obj, ResumePoint completion) {
        super(2, completion);
        this.owner = galnoLioPlugin;
        this.event = obj;
    }

    @Override
    public final ResumePoint create(Object value, ResumePoint completion) {
        // Copies owner and event into the new instance, and the scope argument is not kept.
        return new SendResultCoroutine(this.owner, this.event, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SendResultCoroutine)this.create(((TaskScope)scope), ((ResumePoint)completion))).runStep(Unit.INSTANCE);
    }

    @Override
    public final Object runStep(Object result) {
        ResultChecks.checkResult(result);
        // The value is rewrapped in a fresh Outcome, matching the kind of argument the plugin's
        // own invoke unwrapped.
        this.owner.callback.invoke(new Outcome(this.event));
        // Finishes in this one step, with no suspension point.
        return Unit.INSTANCE;
    }
}
