package app.animation

import app.hashing.HashCodes
import app.spring.VectorizedSpring

class SpringSpec(val dampingRatio: Float = 1.0F,
    val stiffness: Float = 1500.0F,
    val initialValue: Any? = null) : SpecProvider {

    override fun convert(converter: TwoWayConverter): VectorizedFiniteSpec {
        val convertMapper = converter.convertToVector
        val t = this.initialValue
        // A null initialValue stays null and is never passed to the converter.
        return VectorizedSpring(this.dampingRatio, this.stiffness, if (t == null) null else convertMapper.invoke(t) as AnimationVector)
    }
    /**
     * Equal only when dampingRatio, stiffness and initialValue all match. These are the same three
     * fields that hashCode mixes.
     */
    override fun equals(other: Any?): Boolean {
        if (other is SpringSpec) {
            val a = other.dampingRatio
            val b = this.dampingRatio
            if (a == b) {
                if (other.stiffness == this.stiffness) {
                    val c = other.initialValue
                    val t = this.initialValue
                    if (c == t) return true
                }
            }
        }
        return false
    }
    override fun hashCode(): Int {
        // A null initialValue hashes as 0, so the first argument to addFloat is 0 * 31 = 0.
        val hashCode: Int = if (this.initialValue != null) initialValue.hashCode() else 0
        val c: Int = HashCodes.addFloat((this.dampingRatio), (hashCode) * 31, 31)
        return java.lang.Float.hashCode(stiffness) + c
    }
}
