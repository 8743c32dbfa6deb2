// Kotlin's Unit under the obfuscated name the code uses: a its only value.
package qb

class w_2 private constructor() {
    override fun toString() = "kotlin.Unit"

    companion object {
        @JvmField val a = w_2()
    }
}
