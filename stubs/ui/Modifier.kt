// Stand-in for Compose's Modifier (ui) under the names some files use: the chain of elements a
// modifier holds, by name; and the alignments they pass.
package ui

open class Modifier(val elements: List<String> = emptyList()) {
    fun then(element: String) = Modifier(elements + element)
    override fun toString() = elements.joinToString(".")
}

object EmptyModifier {
    val instance = Modifier()
}

object Alignments {
    val boxContent: Any = "TopStart"
    val rowVertical: Any = "CenterVertically"
}

/** The empty modifier, under the names some files use. */
object BaseModifier {
    @JvmField val empty = Modifier()
}

typealias UiModifier = Modifier
