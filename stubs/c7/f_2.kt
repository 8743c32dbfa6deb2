// Stand-in for a bank screen's composable of the payment SDK under an obfuscated name (n), emitting its
// node.
package c7

object f_2 {
    @JvmStatic fun n(model: m8.g_2, composer: S.w_2, changed: Int) = composer.emit("Screen", model.name)
}
