// Stand-in for Compose's LayoutNode (ui, obfuscated name): U sets its density.
package androidx.compose.ui.node

open class a_2 {
    @JvmField var density: Any? = null
    fun U(value: Any?) {
        density = value
    }
}
