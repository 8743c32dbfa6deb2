// Stand-in for Compose's text input types (KeyboardCapitalization's value, OffsetMapping) under obfuscated names.
package L0

data class H_2(val value: Int)

/** Maps offsets between the original text and the transformed (shown) text. */
interface n {
    fun l(offset: Int): Int
    fun p(offset: Int): Int
}
