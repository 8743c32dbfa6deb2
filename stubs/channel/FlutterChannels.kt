// Stand-in for Flutter's method channel types (MethodChannel.MethodCallHandler, MethodCall,
// MethodChannel.Result, BinaryMessenger, JSONMessageCodec) under the invented names the code uses.
package channel

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.JSONMessageCodec
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

typealias Messenger = BinaryMessenger
typealias CallHandler = MethodChannel.MethodCallHandler
typealias CallRequest = MethodCall
typealias CallResult = MethodChannel.Result

/** Flutter's JSON message codec, whose single instance the code takes from here. */
object JsonCodec {
    @JvmField
    val instance: JSONMessageCodec = JSONMessageCodec.INSTANCE
}
