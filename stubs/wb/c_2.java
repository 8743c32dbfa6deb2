// Stand-in for kotlin-stdlib's kotlin.coroutines.jvm.internal.ContinuationImpl under an obfuscated name: f is its
// invokeSuspend, so a frame resumes as a real coroutine frame does.
package wb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements ub.d_2 {
    @SuppressWarnings("unchecked")
    public c_2(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }

    public abstract Object f(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return f(result);
    }
}
