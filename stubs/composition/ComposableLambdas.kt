// Stand-in for Compose's composableLambdaInstance under an invented name.
package composition

data class ComposableLambda(val key: Int, val tracked: Boolean, val block: Any?)

object ComposableLambdas {
    @JvmStatic
    fun lambdaInstance(key: Int, block: Any?, tracked: Boolean) = ComposableLambda(key, tracked, block)
}
