// Stand-in for a merged class of library composables (obfuscated name): O a bank-account screen,
// emitting its node; U0 remembers a navigation back stack of the given entries; h0 is Kotlin's
// coerceIn.
package a

object a_2 {
    /** coerceIn */
    @JvmStatic fun h0(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    @JvmStatic fun O(state: t8.e0_2, composer: S.w_2, changed: Int) = composer.emit("AccountScreen", state.name)
    /**
     * Gives a new list on every call; a remembered back stack would survive recomposition.
     */
    @JvmStatic fun U0(entries: Array<*>, composer: S.w_2): Any = entries.toMutableList()

    /** IntOffset(x, y), packed */
    @JvmStatic fun H(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
}
