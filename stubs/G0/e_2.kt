// Stand-in for Compose's LayoutHelper (ui-text): the paragraphs of a laid-out text (their start
// offsets).
package G0

class e_2(layout: android.text.Layout) {
    @JvmField val paragraphStarts: List<Int> = listOf(0) + layout.text.indices.filter { layout.text[it] == '\n' }.map { it + 1 }
}
