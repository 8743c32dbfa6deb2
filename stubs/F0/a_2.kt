// Stand-in for Compose's AndroidParagraph (ui-text): a.z the text paint, d the layout (h() its text).
package F0

class a_2(@JvmField val a: Intrinsics, @JvmField val d: Layout) {
    class Intrinsics(@JvmField val z: android.text.TextPaint)

    class Layout(private val text: CharSequence) {
        fun h() = text
    }
}
