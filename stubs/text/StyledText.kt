// Stand-ins for Compose's AnnotatedString and TextRange helpers (ui-text), under the names the
// code uses: the plain text, and whether two packed ranges are the same.
package text

data class StyledText(@JvmField val plain: String)

object TextSpan {
    @JvmStatic fun same(first: Long, second: Long) = first == second
}
