// Stand-in for Compose's LazyColumn (foundation): emits a LazyColumn node at the state's first
// visible item, then runs its content.
package V6

object f_2 {
    /** The remove-payment-method dialog: records it. */
    @JvmStatic fun v(method: u9.p_2, onConfirm: () -> Any?, onDismiss: () -> Unit, composer: S.w_2, changed: Int) =
        composer.emit("RemoveDialog", method.a())

    @JvmStatic fun m(
        modifier: androidx.compose.ui.Modifier, state: ui.scroll.ScrollState, padding: E.Q, arrangement: E.e_2, alignment: d0.c_2,
        fling: C.h_2, enabled: Boolean, content: Function1<*, *>, composer: S.w_2, changed: Int, defaults: Int,
    ) {
        // Content runs at once with the composer; Compose's LazyColumn gets a LazyListScope
        // builder and composes only visible items.
        composer.emit("LazyColumn", "first ${state.firstVisibleIndex}+${state.firstVisibleOffset}" + if (enabled) "" else " disabled")
        (content as (Any?) -> Any?)(composer)
    }

    /** Link's inline sign-up beside the save checkbox (a merged library composable), emitting its node. */
    @JvmStatic fun o(viewModel: T8.n, enabled: Boolean, onStateChanged: Db.c_2, modifier: ui.Modifier, composer: S.w_2, changed: Int) =
        composer.emit("LinkOptionalInlineSignup", viewModel.d.name + if (enabled) "" else " disabled")
}
