// Stand-in for Compose's composableLambda(Instance) under an invented name: the block itself.
package composables

object ComposableLambdas {
    @JvmStatic fun instance(key: Int, block: Any?, tracked: Boolean): Any? = block
    @JvmStatic fun create(composer: runtime.Composer, key: Int, block: Any?): Any? = block
}
