// Stand-in for Compose's rememberComposableLambda (runtime): the block under its key, remembered.
package k4

object g_2 {
    /** resolveDefaults(style, layoutDirection) */
    @JvmStatic fun i0(style: F0.C_2, direction: Any?): F0.C_2 = style

    /** LocalFocusManager's current value */
    @JvmStatic fun g0(composer: S.w_2): Any = "FocusManager"

    @JvmStatic fun J(composer: S.w_2, key: Int, block: Any?): composable.ComposableBlock {
        // A held block with a different lambda is replaced here; Compose instead updates the
        // remembered lambda with the new block.
        val held = composer.D()
        if (held is composable.ComposableBlock && held.block == block) return held
        return composable.ComposableBlock(key, block, true).also { composer.l0(it) }
    }

    /** The saved payment methods page (a merged library composable), emitting its node. */
    @JvmStatic fun x(controller: Q9.u_2) = runtime.CurrentComposer.emit("SavedMethods", controller.i)

    /** The billing details collection configuration for a method code. */
    @JvmStatic fun O(handler: R9.f_2, metadata: b9.k_2, code: String): Any = "billing($code)"

    /** viewModel(class, owner, key, factory, extras): the owner's view model under the key, made by the factory once. */
    @JvmStatic fun n0(modelClass: Class<out androidx.lifecycle.ViewModel>, owner: androidx.lifecycle.ViewModelStoreOwner, key: String?,
        factory: androidx.lifecycle.ViewModelProvider.Factory, extras: androidx.lifecycle.viewmodel.CreationExtras, composer: S.w_2): androidx.lifecycle.ViewModel =
        owner.viewModels.getOrPut(key ?: modelClass.name) { factory.create(modelClass, extras) }

    /** collectIsFocusedAsState: whether the source holds an interaction. */
    @JvmStatic fun H(source: D.l_2, composer: S.w_2, changed: Int): S.R0_2<Boolean> = S.x_2.M(source.interactions.isNotEmpty(), composer)
}
