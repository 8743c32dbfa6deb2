// Stand-in for a merged class of the payment SDK's composables (obfuscated name): o a Link screen,
// emitting its node.
package app.ui.lambdas2

object B_2 {
    @JvmStatic fun o(state: T7.l_2, composer: S.w_2, changed: Int) = composer.emit("LinkScreen", state.name)
}
