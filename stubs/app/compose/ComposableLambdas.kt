// Stand-in for Compose's composableLambdaInstance (runtime), under the name the code uses.
package app.compose

object ComposableLambdas {
    @JvmStatic fun create(key: Int, block: Any?, tracked: Boolean) = composable.ComposableBlock(key, block, tracked)
}
