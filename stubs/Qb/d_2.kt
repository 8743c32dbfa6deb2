// Stand-in for kotlinx-coroutines' buffered channel under an obfuscated name, handing on to its
// Channel: f cancels it; capacity as made.
package Qb

open class d_2(@JvmField val channel: kotlinx.coroutines.channels.Channel<Any?> = kotlinx.coroutines.channels.Channel()) {
    @JvmField var capacity = 0

    constructor(capacity: Int) : this(kotlinx.coroutines.channels.Channel<Any?>(capacity)) {
        this.capacity = capacity
    }

    fun f(closed: Boolean, cause: Throwable?) = channel.cancel(cause?.let { java.util.concurrent.CancellationException(it.message) })

    override fun toString() = "${javaClass.simpleName}(capacity=$capacity)"
}
