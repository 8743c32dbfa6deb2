// Stand-in for Compose's keyboard capitalization values under an obfuscated name.
package ja

object B_2 {
    /** None. */
    @JvmField
    val b = L0.H_2(0)
}
