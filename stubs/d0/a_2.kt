// Stand-in for Compose's Alignment (ui): the alignments the code names.
package d0

object a_2 {
    @JvmField val A: Any = "Top"
    @JvmField val B: Any = "CenterVertically"
    @JvmField val D: Any = "Start"
    @JvmField val t: Any = "TopStart"
    @JvmField val w: Any = "Center"
}
