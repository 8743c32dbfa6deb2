// Stand-in for Compose's Modifier companion (ui): b is the empty modifier.
package d0

object i_2 {
    @JvmField val b = ui.Modifier()
}
