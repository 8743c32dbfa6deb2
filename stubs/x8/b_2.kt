// Stand-in for the payment sheet's top bar state (Stripe): a-c, f, g flags, d the logo variant, e test mode.
package x8

data class b_2(
    @JvmField val a: Boolean, @JvmField val b: Boolean, @JvmField val c: Boolean, @JvmField val d: F8.l_2,
    @JvmField val e: Boolean, @JvmField val f: Boolean, @JvmField val g: Boolean,
) {
    /** The pane's error. */
    @JvmField var h: Any? = null

    companion object {
        /** copy with the loading flag (a), b, e, f and the error (h) given. */
        @JvmStatic fun a(current: b_2, a: Boolean, b: Boolean, e: Boolean, f: Boolean, h: Any?, mask: Int) =
            current.copy(a = a, b = b, e = e, f = f).also { it.h = h }
    }
}
