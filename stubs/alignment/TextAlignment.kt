// Stand-in for Compose's TextAlign (ui-text, invented name): 3 is Center.
package alignment

data class TextAlignment(val value: Int)
