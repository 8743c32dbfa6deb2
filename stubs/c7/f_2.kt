// Stand-in for a merged class of the bank screens' composables (payment SDK, obfuscated name).
package c7

object f_2 {
    @JvmStatic fun n(model: m8.g_2, composer: S.w_2, changed: Int) = composer.emit("Screen", model.name)
}
