// Stand-in for the payment SDK's title row (invented name): emits its Text node.
package titleui

import runtime.Composer

object TitleViews {
    fun titleRow(changed: Int, composer: Composer, modifier: Any?, label: String) = composer.emit("Title", label)
}
