// Stand-in for the payment sheet's composition locals (Stripe): a is the NavController.
package C8

object s_2 {
    /** The image loader. */
    @JvmField val c = runtime.LocalValue<Any?> { ya.q_2() }

    @JvmField val a = runtime.LocalValue<Any?> { throw IllegalStateException("No NavController provided") }
}
