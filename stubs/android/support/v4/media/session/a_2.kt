// Stand-in for a merged class of library composables (obfuscated name): Q the payment sheet's
// row button, O an option, V a spacer; each emits its node.
package android.support.v4.media.session

import runtime.Composer

object a_2 {
    @JvmStatic fun O(destination: Any?, label: String, variant: Any?, composer: Composer, changed: Int) = composer.emit("Option", "$destination: $label")
    @JvmStatic fun V(composer: Composer, modifier: Any?) = composer.emit("Spacer", modifier)

    @JvmStatic fun Q(position: Int, text: String, icon: Any?, enabled: Boolean, modifier: Any?, alignment: Any?, composer: Composer, changed: Int) =
        composer.emit("RowButton", "#$position $text icon=$icon" + if (enabled) "" else " disabled")
}
