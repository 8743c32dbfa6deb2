// Stand-in for kotlin-stdlib's kotlin.jvm.functions.Function1<Object, Object> under an obfuscated name.
package Db;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1<Object, Object> {
}
