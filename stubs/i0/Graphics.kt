// Stand-in for Compose's Canvas and kotlin's Intrinsics-checked StringBuilder helper under obfuscated names.
package i0

class m

object K_2 {
    /** A builder for a value checked non-null. */
    @JvmStatic
    fun q(value: String, name: String): StringBuilder = StringBuilder()
}
