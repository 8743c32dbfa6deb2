/*
 * Turns an integer into a VectorizedDelaySpec with that value and false; equality and hashing use
 * only the integer.
 */
package app.animation

class IntSpecHolder(val value: Int) : ConvertibleSpec {
    override fun convert(converter: TwoWayConverter): VectorizedDurationSpec {
        return VectorizedDelaySpec(this.value, false)
    }

    override fun hashCode(): Int {
        return this.value
    }
    override fun equals(other: Any?): Boolean {
        return other is IntSpecHolder && other.value == this.value
    }
}
