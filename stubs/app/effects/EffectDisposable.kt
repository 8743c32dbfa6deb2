// Stand-in for the merged disposable-effect results of Compose's runtime (invented name): kind 5
// unregisters a saveable provider.
package app.effects

class EffectDisposable(@JvmField val kind: Int, @JvmField val registration: Any?) {
    fun dispose() = (registration as Runnable).run()
}
