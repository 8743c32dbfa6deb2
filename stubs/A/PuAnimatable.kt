// Stand-ins for Compose animation's Animatable (d_2), its state (n: u, the value) and the Dp
// converter (w0_2.c) under obfuscated names.
package A

class n(initial: Any?) {
    @JvmField val u = kotlinx.coroutines.flow.MutableStateFlow(initial)
}

class d_2(initial: Any?, val converter: Any?, val threshold: Any?, defaults: Int) {
    @JvmField val c = n(initial)

    /** animateTo: here the value is set at once. */
    fun snapTo(target: Any?) {
        c.u.value = target
    }
}

object w0_2 {
    /**
     * A plain string takes the place of Compose's Dp.VectorConverter, which is a TwoWayConverter.
     * Nothing here converts Dp values.
     */
    @JvmField val c: Any = "Dp.VectorConverter"
}
