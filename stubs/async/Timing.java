// kotlinx.coroutines' delay under the name the code uses, in its compiled form: the caller hands
// its own continuation and gets COROUTINE_SUSPENDED back while the delay runs.
package async;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class Timing {
    private Timing() {
    }

    public static Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
