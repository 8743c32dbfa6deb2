// Stand-in for a merged class of the payment SDK's composables (obfuscated name): a a screen,
// emitting its node.
package c7

object g_2 {
    @JvmStatic fun a(model: ja.q_2, composer: S.w_2, changed: Int) = composer.emit("Screen", model.name)
}
