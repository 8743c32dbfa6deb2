// Stand-in for Compose's empty canvas holder (ui) under an obfuscated name.
package i0

object b_2 {
    @JvmField val a = a_2()
}
