// Stand-in for Compose's Layout inline helpers under an invented name: a layout node's content
// runs (the materialized modifier, when it is a block) and the node ends.
package composeutil

import runtime.Composer

object LayoutGroups {
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, key: Int, setter: Any?) {}

    @JvmStatic fun beginContent(changed: Int, content: Any?, scope: runtime.UpdaterScope, composer: Composer, key: Int) {}

    @JvmStatic fun endLayout(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {}
}

/** A top bar's style, by name. */
data class BarStyle(val name: String)
