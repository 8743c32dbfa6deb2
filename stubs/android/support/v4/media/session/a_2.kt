// Stand-in for a merged class of library composables (obfuscated name): Q is the payment sheet's
// row button, which emits its node.
package android.support.v4.media.session

import runtime.Composer

object a_2 {
    @JvmStatic fun Q(position: Int, text: String, icon: Any?, enabled: Boolean, modifier: Any?, alignment: Any?, composer: Composer, changed: Int) =
        composer.emit("RowButton", "#$position $text icon=$icon" + if (enabled) "" else " disabled")
}
