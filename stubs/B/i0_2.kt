// Stand-in for the merged click lambdas of the payment sheet's top bar (Stripe), under the name the
// code uses: both hide the keyboard; kind 2 then goes back through the back-press dispatcher, kind
// 3 calls the close handler.
package B

import com.google.android.gms.internal.measurement.Q1_2

class i0_2(@JvmField val scope: Any?, @JvmField val keyboard: Q1_2, @JvmField val handler: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        keyboard.hide()
        when (kind) {
            2 -> (handler as f.v_2?)?.onBackPressed()
            else -> (handler as () -> Any?)()
        }
        return Unit
    }
}
