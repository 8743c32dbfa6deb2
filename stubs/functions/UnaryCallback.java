// Stand-in for kotlin-stdlib's kotlin.jvm.functions.Function1<Object, Object> under an invented name.
package functions;

import kotlin.jvm.functions.Function1;

public interface UnaryCallback extends Function1<Object, Object> {
}
