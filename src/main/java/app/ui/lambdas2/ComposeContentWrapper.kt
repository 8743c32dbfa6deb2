package app.ui.lambdas2

/**
 * Recomposition lambda that re-invokes one of two composables with the captured
 * enabled flag and callback; [dispatchId] selects which one.
 */
class ComposeContentWrapper(

    val enabled: Boolean,
    val content: Db.a_2,
    val changedBits: Int,
    val stateBits: Int,
    val dispatchId: Int,

) : kotlin.jvm.internal.Lambda<Any?>(2), Db.e_2 {

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as S.w_2
        when (dispatchId) {
            // The lowest change bit is always forced on, so 6 becomes 7. Only this branch wraps
            // the bits in S.x_2.T; the other passes them raw.
            0 -> q0.c_2.v(enabled, content, composer, S.x_2.T(changedBits or 1), stateBits)
            else -> com.google.crypto.tink.shaded.protobuf.f_2.e(enabled, content, composer, changedBits or 1, stateBits)
        }
        return qb.w_2.a
    }
}
