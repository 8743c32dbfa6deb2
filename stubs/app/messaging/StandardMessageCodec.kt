// Stand-in for Flutter's io.flutter.plugin.common.StandardMessageCodec under an invented name.
package app.messaging

typealias StandardMessageCodec = io.flutter.plugin.common.StandardMessageCodec
