// Stand-in for Compose's pointerInput modifier (ui, invented name): adds the gesture to the chain.
package pointer

import ui.Modifier

object PointerInput {
    fun modifier(modifier: Modifier, key: Any?, gesture: Any?) = modifier.then("pointerInput($gesture)")
}
