/*
 * Coroutine lambda body that takes a Throwable as its first argument and logs it through the
 * payload source's logger with a fixed message. invoke builds a fresh copy through create, which
 * stores the throwable in value, then runs invokeSuspend on that copy; the body never suspends and
 * returns Unit.
 */
package app.playback;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PayloadErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final PayloadSource payloadSource;

    public PayloadErrorLogger(PayloadSource payloadSource, Continuation completion) {
        super(2, completion);
        this.payloadSource = payloadSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        PayloadErrorLogger logger = new PayloadErrorLogger(payloadSource, completion);
        // invokeSuspend reads the throwable from this field, so create must set it before the body
        // runs.
        logger.value = obj;
        return logger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume result before anything is logged.
        ResultKt.throwOnFailure(result);
        Throwable exception = (Throwable) value;
        payloadSource.logger.error("Error retrieving payload", exception);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object value) {
        PayloadErrorLogger logger = (PayloadErrorLogger) create((Throwable) obj, (Continuation) value);
        Unit result = Unit.INSTANCE;
        logger.invokeSuspend(result);
        return result;
    }
}
