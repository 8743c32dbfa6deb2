// The parts example's frame for a call into a compiled suspend method: it hands the method's result on to the
// caller's continuation (Java, as Kotlin cannot extend the frame class).
package parts;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class CallerFrame extends wb.c_2 {
    public CallerFrame(Continuation<?> caller) {
        super(caller);
    }

    @Override
    public Object f(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
