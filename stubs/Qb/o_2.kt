// Stand-in for kotlinx-coroutines' conflated buffered channel under an obfuscated name: the
// capacity and overflow (1 suspend, 2 drop oldest, 3 drop latest) hand on to its Channel.
package Qb

class o_2(capacity: Int, @JvmField val overflow: Int) :
    d_2(kotlinx.coroutines.channels.Channel<Any?>(capacity, kotlinx.coroutines.channels.BufferOverflow.values()[overflow - 1])) {
    init {
        this.capacity = capacity
    }

    override fun toString() = "o_2(capacity=$capacity, overflow=$overflow)"
}
