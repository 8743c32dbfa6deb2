// Stand-in for AndroidX's window insets (WindowInsetsCompat) and its listener under invented names.
package core

class WindowInsetsData(private val left: Int, private val top: Int, private val right: Int, private val bottom: Int) {
    fun systemInsetLeft() = left
    fun systemInsetTop() = top
    fun systemInsetRight() = right
    override fun toString() = "Insets($left, $top, $right, $bottom)"
}

interface InsetsListener {
    fun onApplyInsets(view: android.view.View, insets: WindowInsetsData): WindowInsetsData
}

/** The payment SDK's resolvable string: a format's arguments. */
class FormattedArgs(val args: Array<Any?>) {
    override fun toString() = "FormattedArgs(${args.toList()})"
}
