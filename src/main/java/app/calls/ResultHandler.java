/*
 * Kotlin callback that completes one Flutter BasicMessageChannel reply from an Outcome. invoke
 * casts its argument to Outcome and asks Outcome.exceptionOf for an error. It then replies either
 * with the wrapped error or with a one-element list holding the success value, cast to the type
 * that index selects. Both fields are set once in the constructor, so a given handler always
 * answers with the same shape.
 */
package app.calls;

import java.util.Map;

import com.google.crypto.tink.shaded.protobuf.c0_2;

import core.Outcome;
import core.OutcomeFailure;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.flutter.plugin.common.BasicMessageChannel;
import kotlin.collections.CollectionsKt;

/**
 * Forwards an Outcome to completer; index fixes the success type: 0
 * DirectCallsSwitchCameraResponse, 1 AuthenticateResponse, 2 GroupCallsSwitchCameraResponse, 3
 * FetchByRoomIdResponse, 4 EnterRoomResponse, 5 no value, others a Map.
 */
public final class ResultHandler implements Function1<Object, Object> {
    public final BasicMessageChannel.Reply<Object> completer;
    public final int index;

    /**
     * completer receives each reply; index is fixed here and picks the branch that invoke takes.
     */
    public ResultHandler(BasicMessageChannel.Reply<Object> completer, int index) {
        this.index = index;
        this.completer = completer;
    }

    /**
     * Sends exactly one reply per call and always returns Unit.INSTANCE.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object invoke(Object arg) {
        // An argument that is not an Outcome throws ClassCastException before any reply is sent.
        Outcome result = (Outcome) arg;
        Throwable err;
        // Each case follows the same error-first pattern; only the cast applied to a success value
        // differs.
        switch (index) {
            case 0: {
                // A non-null exception marks failure; every case wraps it with c0_2.wrapError.
                err = Outcome.exceptionOf(result.value);
                if (err != null) {
                    completer.reply(c0_2.wrapError(err));
                } else {
                    // The OutcomeFailure test runs before the cast, so such a value becomes null
                    // in the list instead of failing the cast; a value of any other wrong type
                    // still throws ClassCastException.
                    completer.reply(CollectionsKt.listOf((DirectCallsSwitchCameraResponse) (result.value instanceof OutcomeFailure ? null : result.value)));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                err = Outcome.exceptionOf(result.value);
                if (err != null) {
                    completer.reply(c0_2.wrapError(err));
                } else {
                    completer.reply(CollectionsKt.listOf((AuthenticateResponse) (result.value instanceof OutcomeFailure ? null : result.value)));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                err = Outcome.exceptionOf(result.value);
                if (err != null) {
                    completer.reply(c0_2.wrapError(err));
                } else {
                    completer.reply(CollectionsKt.listOf((GroupCallsSwitchCameraResponse) (result.value instanceof OutcomeFailure ? null : result.value)));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                err = Outcome.exceptionOf(result.value);
                if (err != null) {
                    completer.reply(c0_2.wrapError(err));
                } else {
                    completer.reply(CollectionsKt.listOf((FetchByRoomIdResponse) (result.value instanceof OutcomeFailure ? null : result.value)));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                err = Outcome.exceptionOf(result.value);
                if (err != null) {
                    completer.reply(c0_2.wrapError(err));
                } else {
                    completer.reply(CollectionsKt.listOf((EnterRoomResponse) (result.value instanceof OutcomeFailure ? null : result.value)));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                err = Outcome.exceptionOf(result.value);
                if (err != null) {
                    completer.reply(c0_2.wrapError(err));
                } else {
                    // This branch ignores the success value and replies with a singleton list
                    // whose only element is null.
                    completer.reply(CollectionsKt.listOf(null));
                }
                return Unit.INSTANCE;
            }
            default: {
                err = Outcome.exceptionOf(result.value);
                if (err != null) {
                    completer.reply(c0_2.wrapError(err));
                } else {
                    // Every index outside 0 to 5 lands here and casts the value to a raw Map; for
                    // example, index 9 with a Map value m replies with the list [m].
                    completer.reply(CollectionsKt.listOf((Map) (result.value instanceof OutcomeFailure ? null : result.value)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
