/*
 * Helpers for hand-written suspend state machines. A method yields or locks through pass or lock
 * and passes SUSPENDED upward when that call returns it. Later it sees the same frame again with
 * the RESUMED bit set, and calls check on the stored result before going on. badResume is thrown
 * for a state number the method does not handle.
 */
package app.flow;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.YieldKt;
import kotlinx.coroutines.sync.Mutex;

/**
 * What the coordinators' suspend methods share: the marker a suspended call returns, the check of
 * a resumed frame's result, and the suspension points they pass (a yield, a mutex's lock).
 */
final class Frames {
    static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    /**
     * Only the sign bit is set, so state 1 marked as resumed reads MIN_VALUE + 1, and subtracting
     * RESUMED gives 1 back.
     */
    static final int RESUMED = Integer.MIN_VALUE;

    /** The result a frame was resumed with; a failure is thrown. */
    static void check(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Lets other coroutines run; SUSPENDED when the frame resumes later. */
    static Object pass(Continuation<?> frame) {
        @SuppressWarnings("unchecked")
        Continuation<kotlin.Unit> unit = (Continuation<kotlin.Unit>) frame;
        return YieldKt.yield(unit);
    }

    /** Takes the mutex; SUSPENDED when the frame resumes once it holds it. */
    static Object lock(Mutex mutex, Continuation<?> frame) {
        @SuppressWarnings("unchecked")
        Continuation<kotlin.Unit> unit = (Continuation<kotlin.Unit>) frame;
        return mutex.lock(null, unit);
    }

    static IllegalStateException badResume() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
