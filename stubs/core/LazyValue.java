// Stand-in for kotlin-stdlib's kotlin.Lazy<Object> under an invented name.
package core;

import kotlin.Lazy;

public interface LazyValue extends Lazy<Object> {
}
