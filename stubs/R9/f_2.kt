// Stand-in for the payment sheet's appearance arguments (Stripe): d.w is the buy button's colour,
// when the merchant gave one; also the Link handler (h, n, j, i, w, o) the payment form reads.
package R9

class f_2(@JvmField val d: Appearance) {
    /** The Link handler's parts: h the inline handler and h() its processing state, n the email, j completion, i extra
     *  fields, w the interaction reporter, o the Link configuration. */
    @JvmField val h = u9.n0_2(J8.A_2())
    private val processing = kotlinx.coroutines.flow.MutableStateFlow(false)
    fun h(): kotlinx.coroutines.flow.StateFlow<Boolean> = processing
    @JvmField val n = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)
    @JvmField val j = kotlinx.coroutines.flow.MutableStateFlow(false)
    @JvmField var i: Any? = null
    @JvmField val w = x9.f_2()
    @JvmField var o: J8.r_2? = null

    class Appearance(@JvmField val w: android.content.res.ColorStateList?)
}
