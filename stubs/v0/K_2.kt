// Stand-in for Compose's LocalPinnableContainer (ui.layout) under an obfuscated name.
package v0

object K_2 {
    @JvmField val a = runtime.LocalValue<Any?> { null }
}
