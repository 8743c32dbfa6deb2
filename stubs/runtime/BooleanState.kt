// Stand-ins for Compose's MutableState of a value and of a Float (runtime, invented names).
package runtime

class BooleanState(@JvmField var value: Any?) {
    /**
     * A plain field: setting it notifies no reader, unlike Compose's MutableState, which triggers
     * recomposition.
     */
    fun setValue(newValue: Any?) {
        value = newValue
    }
}

class FloatState(private var floatValue: Float) {
    fun getFloatValue() = floatValue
    fun setFloatValue(value: Float) {
        floatValue = value
    }
}
