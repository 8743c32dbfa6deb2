// Stand-in for the payment SDK's label row (invented name): emits its Text node.
package labelui

import runtime.Composer

object LabelViews {
    fun labelRow(changed: Int, composer: Composer, modifier: Any?, label: String) = composer.emit("Label", label)
}
