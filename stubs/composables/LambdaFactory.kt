// Stand-in for Compose's rememberComposableLambda (runtime, invented name): the block, remembered.
package composables

object LambdaFactory {
    fun rememberBlock(composer: runtime.Composer, key: Int, block: Any?): composition.ComposableBlock {
        val held = composer.rememberedValue()
        // A changed block makes a new object here, while Compose's rememberComposableLambda keeps
        // the remembered one and updates its block.
        if (held is composition.ComposableBlock && held.body == block) return held
        return composition.ComposableBlock(block).also { composer.updateRememberedValue(it) }
    }
}
