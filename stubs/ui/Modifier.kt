// Stand-in for Compose's Modifier (ui) under the names some files use: the chain of elements a
// modifier holds, by name; and the alignments they pass.
package ui

open class Modifier(val elements: List<String> = emptyList()) {
    fun then(element: String) = Modifier(elements + element)
    fun then(other: Modifier) = Modifier(elements + other.elements)
    fun j(other: Modifier) = then(other)

    /** The empty modifier, as Compose's Modifier companion. */
    companion object : Modifier()
    override fun toString() = elements.joinToString(".")
}

object EmptyModifier {
    val instance = Modifier()
    val INSTANCE = instance
}

object AlignmentValues {
    val START: Any = "Start"
}

object Alignments {
    val boxContent: Any = "TopStart"
    val rowVertical: Any = "CenterVertically"
    val BOX_ALIGNMENT: Any = "TopStart"
    val CONTENT_ALIGNMENT: Any = "Center"
    val COLUMN_ALIGNMENT: Any = "Start"
}

/** The empty modifier, under the names some files use. */
object BaseModifier {
    @JvmField val empty = Modifier()
}

typealias UiModifier = Modifier
