/*
 * A one-argument lambda that turns a packed pixel size into a density-scaled height and writes it
 * to a state value.
 */
package sheet

import kotlin.jvm.internal.Lambda

/**
 * The sheet row's size callback; [kind] 0 turns the packed pixel size's height into a length at
 * the screen's density and stores it in [sizeState].
 */
class SizeCallback(val density: unit.ScreenDensity, val sizeState: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The low 32 bits of the Long are the height. At density 2.0, a height of 300 px gives a
     * length of 150. The same length is also returned.
     */
    override fun invoke(size: Any?): Any? =
        unit.Length(((size as Long) and 0xffffffffL).toFloat() / density.density).also { (sizeState as runtime.StateValue).value = it }
}
