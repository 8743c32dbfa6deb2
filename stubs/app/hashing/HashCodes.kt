// Stand-in for Kotlin's data-class hash step, under the name the code uses.
package app.hashing

object HashCodes {
    @JvmStatic fun addFloat(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
