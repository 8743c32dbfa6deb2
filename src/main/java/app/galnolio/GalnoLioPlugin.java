/*
 * Acts as a Function1 that unwraps an Outcome and passes its value to sendResult. The actual reply
 * is launched as a coroutine on a scope bound to the main dispatcher, so the callback runs on the
 * main thread. The replied flag is the only per-instance mutable state, and it is set before any
 * launch.
 */
package app.galnolio;

import android.util.Log;

import core.Outcome;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import tasks.TaskBuilders;

/* Forwards a single result to a callback; later results are only logged. */
public final class GalnoLioPlugin implements Function1<Object, Object> {
    /**
     * Created once and shared by every instance, with a new Job plus Dispatchers.Main as its
     * context.
     */
    public static final CoroutineScope dispatcherScope;
    public final Function1<Object, Object> callback;
    public final String pluginName;
    public final AtomicBoolean replied;

    static {
        CompletableJob job = JobKt.Job(null);
        CoroutineContext context = job.plus(Dispatchers.getMain());
        dispatcherScope = CoroutineScopeKt.CoroutineScope(context);
    }

    public GalnoLioPlugin(Function1<Object, Object> callback, String pluginName) {
        super();
        this.callback = callback;
        this.pluginName = pluginName;
        this.replied = new AtomicBoolean(false);
    }

    @Override
    public final Object invoke(Object result) {
        this.sendResult(((Outcome)result).value);
        return Unit.INSTANCE;
    }

    public final void sendResult(Object obj) {
        // getAndSet checks and marks in one atomic step, so among repeated or concurrent calls
        // only the first proceeds. Later calls log a warning tagged with the plugin name and drop
        // their value.
        if(this.replied.getAndSet(true)) {
            Log.w("AmplifyGalnoLioPlugin(" + this.pluginName + ")", StringsKt.trimIndent("\n                    Attempted to send result after initial reply:\n                    | " + Outcome.describe(obj) + "\n                "));
            return;
        }
        SendResultCoroutine coroutine = new SendResultCoroutine(this, obj, null);
        // The launch does not wait, so sendResult returns before the callback has run.
        TaskBuilders.launchTask(dispatcherScope, null, coroutine, 3);
    }
}
