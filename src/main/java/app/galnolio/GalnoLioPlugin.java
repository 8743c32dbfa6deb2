package app.galnolio;

import android.util.Log;

import continuation.ExecutionContext;

import core.Outcome;
import kotlin.Unit;

import dispatchers.PooledDispatcher;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicBoolean;

import scopes.ContextTaskScope;
import scopes.MainDispatchers;

import tasks.TaskBuilders;
import tasks.TaskDispatchers;
import tasks.TaskJob;

import text.TextFormatting;

import textutil.TextUtils2;

/* Forwards a single result to a callback; later results are only logged. */
public final class GalnoLioPlugin implements Function1<Object, Object> {
    /**
     * A single scope shared by all plugins, created when the class loads.
     */
    public static final ContextTaskScope dispatcherScope;
    public final Function1<Object, Object> callback;
    public final String pluginName;
    public final AtomicBoolean replied;

    static {
        TaskJob job = TaskBuilders.newJob();
        PooledDispatcher dispatcher = TaskDispatchers.SHARED;
        ExecutionContext context = com.google.crypto.tink.shaded.protobuf.d_2.I(job, MainDispatchers.MAIN);
        dispatcherScope = new ContextTaskScope(context);
    }

    public GalnoLioPlugin(Function1<Object, Object> callback, String pluginName) {
        super();
        this.callback = callback;
        this.pluginName = pluginName;
        this.replied = new AtomicBoolean(false);
    }

    @Override
    public final Object invoke(Object result) {
        // Expects an Outcome and forwards its value; other types throw ClassCastException.
        this.sendResult(((Outcome)result).value);
        return Unit.INSTANCE;
    }

    public final void sendResult(Object obj) {
        // getAndSet lets only the first call through, even across threads; every later call logs a
        // warning and returns.
        if(this.replied.getAndSet(true)) {
            // The tag carries the plugin name and the message carries the rejected result.
            Log.w(TextUtils2.concat(new StringBuilder("AmplifyGalnoLioPlugin("), this.pluginName, ")"), TextFormatting.trimIndentation("\n                    Attempted to send result after initial reply:\n                    | " + Outcome.describe(obj) + "\n                "));
            return;
        }
        // Delivery is handed to a task launched in the shared dispatcherScope.
        SendResultCoroutine coroutine = new SendResultCoroutine(this, obj, null);
        TaskBuilders.launchTask(dispatcherScope, null, coroutine, 3);
    }
}
