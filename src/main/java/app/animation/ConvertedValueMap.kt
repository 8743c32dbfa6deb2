/*
 * Converts a holder of keyframes into vectorized keyframes. Each entry's value goes through the
 * converter and keeps its easing, and the holder's duration is copied across. Equality and hashing
 * delegate to the holder.
 */
package app.animation

import app.keyframes.VectorizedKeyframes

class ConvertedValueMap(val data: ValueHolder) : ConvertibleSpec {
    override fun convert(converter: TwoWayConverter): VectorizedKeyframes {
        val keyframes = data.keyframes.mapValues { entry ->
            val value = entry.value as KeyframeEntry

            val valueAsVector = converter.convertToVector(value.value)
            Pair(valueAsVector, value.easing)
        }
        // The keyframes and duration assigned next replace what the constructor set.
        val result = VectorizedKeyframes(0)
        result.keyframes = keyframes
        result.durationMillis = data.duration
        return result
    }
    override fun hashCode(): Int {
        return this.data.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other is ConvertedValueMap) {
            if (this.data == other.data) return true
        }
        return false
    }
}
