// Stand-in for a merged class of library composables (obfuscated name): Q is the payment sheet's
// row button, which emits its node; G0 is LocalSoftwareKeyboardController's current value; I0 turns an IntSize into a Size.
package android.support.v4.media.session

import com.google.android.gms.internal.measurement.Q1_2
import runtime.Composer

object a_2 {
    @JvmStatic fun Q(position: Int, text: String, icon: Any?, enabled: Boolean, modifier: Any?, alignment: Any?, composer: Composer, changed: Int) =
        composer.emit("RowButton", "#$position $text icon=$icon" + if (enabled) "" else " disabled")

    @JvmField val keyboardLocal = runtime.LocalValue { Q1_2() }

    @JvmStatic fun G0(composer: S.w_2): Q1_2 = composer.l(keyboardLocal) as Q1_2

    /** IntSize.toSize: the packed int width and height as packed floats. */
    @JvmStatic fun I0(size: Long): Long = geometry.PackedOffset.pack((size shr 32).toFloat(), size.toInt().toFloat())
}
