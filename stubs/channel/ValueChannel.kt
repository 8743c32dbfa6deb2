// Stand-in for kotlinx.coroutines' SendChannel, under the name the code uses: offer hands it a value.
package channel

open class ValueChannel {
    @JvmField val values = ArrayList<Any?>()

    /**
     * In this stub offer always returns true and just keeps the value, unlike SendChannel, which
     * returns false when full.
     */
    fun offer(value: Any?) = values.add(value)
}
