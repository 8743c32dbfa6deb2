/*
 * Coroutine lambda body that sets the shared FloatHolder volume controller back to 1.0 when
 * invoked. The CoroutineScope argument is not kept: create builds a new instance holding only the
 * controller, and invoke runs invokeSuspend on that copy directly, which completes without
 * suspending and returns Unit.
 */
package app.playback;

import kotlinx.coroutines.CoroutineScope;

import state.FloatHolder;

import token.Token;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class VolumeReset extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FloatHolder volumeController;

    public VolumeReset(FloatHolder volumeController, Continuation $completion) {
        super(2, $completion);
        this.volumeController = volumeController;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new VolumeReset(volumeController, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume result carries a failure, before the volume is touched.
        ResultKt.throwOnFailure(result);
        Token token = Tokens.pending;
        // Back to full level
        volumeController.set(1.0f);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast requires the first argument to be a CoroutineScope, otherwise a
        // ClassCastException is thrown.
        VolumeReset copy = (VolumeReset) create((CoroutineScope) value, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        copy.invokeSuspend(result);
        return result;
    }
}
