// Stand-in for kotlin-stdlib's ResultKt under an invented name.
package results;

import kotlin.ResultKt;

public final class ResultChecks {
    /** Throws the exception of a failed result (Kotlin's throwOnFailure). */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
