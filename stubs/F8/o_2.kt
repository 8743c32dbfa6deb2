// Stand-in for the payment sheet theme's composition locals (Stripe): d typography, e colours.
package F8

import runtime.LocalValue

object o_2 {
    @JvmField val d = LocalValue { d_2("body") }
    @JvmField val e = LocalValue { b_2(0xff0000ffL, 0xffffffffL) }
}
