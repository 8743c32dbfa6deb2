// Stand-in for kotlin-stdlib's kotlin.jvm.functions.Function2<Object, Object, Object> under an invented name.
package callbacks;

import kotlin.jvm.functions.Function2;

public interface ComposeFunction2 extends Function2<Object, Object, Object> {
}
