// Stand-in for Compose's inlined layout helpers (ui): set the compound key, run the modifier's
// materializer (nothing is drawn), and close a layout node's groups; q is a StringBuilder for a
// value checked non-null.
package i0

object K_2 {
    /** A value's check that it is set (the name says which). */
    @JvmStatic fun z(value: Any?, name: String) {
        if (value == null) throw NullPointerException(name)
    }

    @JvmStatic fun q(value: String, name: String): StringBuilder = StringBuilder()

    @JvmStatic fun x(key: Int, composer: S.w_2, value: Int, setter: Any?) {
        composer.N = key
    }

    @JvmStatic fun y(changed: Int, update: Any?, skippable: S.z0, composer: S.w_2, key: Int) {}

    @JvmStatic fun A(composer: S.w_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {}
}
