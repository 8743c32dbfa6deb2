// Stand-in for Compose's ComposableLambda (runtime): a key and a body run with the composer.
package composable

class ComposableBlock(@JvmField val key: Int, @JvmField val block: Any?, @JvmField val tracked: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (block as (Any?, Any?) -> Any?)(composer, changed)
}
