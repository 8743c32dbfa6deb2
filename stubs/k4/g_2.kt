// Stand-in for Compose's rememberComposableLambda (runtime): the block under its key, remembered.
package k4

object g_2 {
    /** resolveDefaults(style, layoutDirection) */
    @JvmStatic fun i0(style: F0.C_2, direction: Any?): F0.C_2 = style

    /** LocalFocusManager's current value */
    @JvmStatic fun g0(composer: S.w_2): Any = "FocusManager"

    @JvmStatic fun J(composer: S.w_2, key: Int, block: Any?): composable.ComposableBlock {
        val held = composer.D()
        if (held is composable.ComposableBlock && held.block == block) return held
        return composable.ComposableBlock(key, block, true).also { composer.l0(it) }
    }

    /** The saved payment methods page (a merged library composable), emitting its node. */
    @JvmStatic fun x(controller: Q9.u_2) = runtime.CurrentComposer.emit("SavedMethods", controller.i)
}
