// Stand-in for kotlin-stdlib's kotlin.coroutines.jvm.internal.SuspendLambda under an obfuscated name: a is its create
// and f its invokeSuspend, so kotlinx-coroutines starts the block as a real one.
package wb;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements ub.d_2 {
    public i_2(int arity, ub.d_2 completion) {
        super(arity, completion);
    }

    public abstract ub.d_2 a(Object value, ub.d_2 completion);

    public abstract Object f(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation<Object> next = (Continuation<Object>) completion;
        ub.d_2 point = completion instanceof ub.d_2 ? (ub.d_2) completion : new ub.d_2() {
            @Override
            public CoroutineContext getContext() {
                return next.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                next.resumeWith(result);
            }
        };
        return (Continuation<Unit>) (Continuation<?>) a(value, point);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return f(result);
    }
}
