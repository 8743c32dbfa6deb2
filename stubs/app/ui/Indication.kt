// Stand-in for Compose foundation's Indication (invented name): its instance for an interaction
// source.
package app.ui

interface Indication {
    fun rememberInstance(source: Any?, composer: runtime.Composer): Any
}
