// Stand-in for kotlinx-coroutines' Channel under an obfuscated name: f cancels it.
package Qb

class d_2(@JvmField val channel: kotlinx.coroutines.channels.Channel<Any?> = kotlinx.coroutines.channels.Channel()) {
    fun f(closed: Boolean, cause: Throwable?) = channel.cancel(cause?.let { java.util.concurrent.CancellationException(it.message) })
}
