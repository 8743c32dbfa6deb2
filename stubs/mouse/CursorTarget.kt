// Stand-in for the Flutter embedding's mouse cursor view interface under an invented name.
package mouse

interface CursorTarget {
    fun setPointerIcon(icon: android.view.PointerIcon?)
}
