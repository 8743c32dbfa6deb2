// Stand-in for a navigation route's pop-up spec under an invented name.
package routes

class PopUpSpec(private val inclusive: Boolean) {
    fun isInclusive() = inclusive
}
