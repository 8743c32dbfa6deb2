// Stand-in for kotlin-stdlib's setOf(element) under an obfuscated name; n a bank screen's
// composable of the payment SDK merged under it, emitting its node.
package c7

object f_2 {
    @JvmStatic fun P(element: Any?): Set<Any?> = setOf(element)

    @JvmStatic fun n(model: m8.g_2, composer: S.w_2, changed: Int) = composer.emit("Screen", model.name)
}
