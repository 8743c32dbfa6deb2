// Stand-ins for the Flutter embedding's BasicMessageChannel under an invented name (it hands on to the one in
// io.flutter.plugin.common) and for a plugin's value producer.
package app.channel

import app.async.ResultCallback
import app.messaging.MessageSender
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MessageCodec

class BasicChannel(messenger: MessageSender, name: String, codec: MessageCodec<Any?>, taskQueue: Any?) {
    private val channel = BasicMessageChannel(messenger, name, codec)

    fun send(message: Any?, callback: ResultCallback) = channel.send(message) { callback.deliver(it) }
}

fun interface ValueProducer {
    fun produce(): Any?
}
