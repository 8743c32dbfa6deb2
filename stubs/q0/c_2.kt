// Stand-in for a merged class of library composables (obfuscated name): v shows its content only
// while enabled.
package q0

object c_2 {
    @JvmStatic fun v(enabled: Boolean, content: Db.a_2<*>, composer: S.w_2, changed: Int, defaults: Int) {
        composer.emit("Visibility", enabled)
        if (enabled) content()
    }
}
