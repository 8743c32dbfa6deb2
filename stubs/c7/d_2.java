// Stand-in for kotlin-stdlib and kotlinx-serialization helpers under an obfuscated name: Json { } (i) and
// createFailure (p), handing on to the real ones.
package c7;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

public final class d_2 {
    public static Json i(Function1<? super JsonBuilder, ?> builderAction) {
        return JsonKt.Json(Json.Default, builder -> {
            builderAction.invoke(builder);
            return Unit.INSTANCE;
        });
    }

    /** The bank-account picker (a composable of the payment SDK merged under this name): records it. */
    public static void k(Object scope, Object pending, Object focus, Object focusManager, Object onSelect, Object onDeselect,
                         S.w_2 composer, int changed) {
        composer.emit("AccountPicker", String.valueOf(pending));
    }

    /** createFailure: the boxed failure a continuation is resumed with. */
    public static Object p(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
