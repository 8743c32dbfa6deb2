// Stand-in for a player library's float state holder under an invented name: it holds the value set.
package state

class FloatHolder(var value: Float = 0f) {
    fun set(value: Float) {
        this.value = value
    }
}
