// Stand-in for Compose material's swipeable state under an invented name: its current value.
package material

class SwipeState(private val value: Any?) {
    fun currentValue(): Any? = value
}
