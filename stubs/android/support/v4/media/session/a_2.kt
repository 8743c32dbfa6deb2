// Stand-in for a merged class of library composables (obfuscated name): Q the payment sheet's
// row button, M a header, O an option, V a spacer, W a text button, S the card-brand choice, each emitting its
// node; G0 is LocalSoftwareKeyboardController's current value; I0 turns an IntSize into a Size; g0
// and h0 are Dagger's checks that a builder's value is set and a provided value is not null.
package android.support.v4.media.session

import com.google.android.gms.internal.measurement.Q1_2
import runtime.Composer

object a_2 {
    /** h0: Dagger's check that a provided value is not null. */
    @JvmStatic fun h0(value: Any?) {
        if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    /** g0: Dagger's builder check, the value must be set. */
    @JvmStatic fun g0(type: Class<*>, value: Any?) {
        if (value == null) throw IllegalStateException(type.canonicalName + " must be set")
    }

    @JvmStatic fun M(title: String, defaults: Any?, colors: Any?, content: Any?, composer: Composer, changed: Int, flags: Int) {
        composer.emit("Header", title)
        (content as (Any?, Any?) -> Any?)(composer, 0)
    }
    @JvmStatic fun O(destination: Any?, label: String, variant: Any?, composer: Composer, changed: Int) = composer.emit("Option", "$destination: $label")
    @JvmStatic fun V(composer: S.w_2, modifier: Any?) = composer.emit("Spacer", modifier)
    @JvmStatic fun R(icon: Int, description: Any?, alignment: Any?, modifier: Any?, composer: S.w_2, changed: Int) = composer.emit("Icon", "$icon $modifier")
    @JvmStatic fun S(controller: Q9.r_2, modifier: Any?) = runtime.CurrentComposer.emit("CardBrandChoice", controller.r)

    /** IntSize to Size: the packed ints as packed floats. */
    @JvmStatic fun I0(packed: Long): Long = units.SizePacking.pack((packed shr 32).toFloat(), (packed and 0xffffffffL).toFloat())

    /** W: a text button (records it, with its label). */
    @JvmStatic fun W(enabled: Boolean, label: String, onClick: Function0<*>, a: Any?, b: Any?, composer: Composer, changed: Int) =
        composer.emit("TextButton", label + if (enabled) "" else " disabled")

    @JvmStatic fun Q(position: Int, text: String, icon: Any?, enabled: Boolean, modifier: Any?, alignment: Any?, composer: Composer, changed: Int) =
        composer.emit("RowButton", "#$position $text icon=$icon" + if (enabled) "" else " disabled")

    @JvmField val keyboardLocal = runtime.LocalValue { Q1_2() }

    @JvmStatic fun G0(composer: S.w_2): Q1_2 = composer.l(keyboardLocal) as Q1_2
}
