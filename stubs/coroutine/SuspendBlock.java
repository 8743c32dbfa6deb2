// Stand-in for kotlin-stdlib's kotlin.coroutines.jvm.internal.SuspendLambda under an invented name: create and
// runStep are the real create and invokeSuspend, so kotlinx-coroutines can start the block.
package coroutine;

import continuation.ResumePoint;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements ResumePoint {
    public SuspendBlock(int arity, ResumePoint completion) {
        super(arity, completion);
    }

    public abstract ResumePoint create(Object value, ResumePoint completion);

    public abstract Object runStep(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        @SuppressWarnings("unchecked")
        Continuation<Object> next = (Continuation<Object>) completion;
        ResumePoint point = completion instanceof ResumePoint ? (ResumePoint) completion : new ResumePoint() {
            @Override
            public CoroutineContext getContext() {
                return next.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                next.resumeWith(result);
            }
        };
        @SuppressWarnings("unchecked")
        Continuation<Unit> block = (Continuation<Unit>) (Continuation<?>) create(value, point);
        return block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return runStep(result);
    }
}
