/*
 * Spring settings that default to damping ratio 1.0 and stiffness 1500. convert passes both to
 * VectorizedSpring, with the initial value converted to a vector, or null when there is none.
 */
package app.animation

import app.hashing.HashCodes
import app.spring.VectorizedSpring

class SpringSpec(val dampingRatio: Float = 1.0F,
    val stiffness: Float = 1500.0F,
    val initialValue: Any? = null) : SpecProvider {

    override fun convert(converter: TwoWayConverter): VectorizedFiniteSpec {
        return VectorizedSpring(this.dampingRatio, this.stiffness, if (initialValue == null) null else converter.convertToVector.invoke(initialValue) as AnimationVector)
    }
    override fun equals(other: Any?): Boolean {
        if (other is SpringSpec) {
            if (other.dampingRatio == this.dampingRatio) {
                if (other.stiffness == this.stiffness) {
                    if (other.initialValue == this.initialValue) return true
                }
            }
        }
        return false
    }
    override fun hashCode(): Int {
        // A null initial value hashes as 0. equals compares all three fields, and the hash mixes
        // all three.
        val hashCode: Int = if (this.initialValue != null) initialValue.hashCode() else 0
        val hash: Int = HashCodes.addFloat((this.dampingRatio), (hashCode) * 31, 31)
        return java.lang.Float.hashCode(stiffness) + hash
    }
}
