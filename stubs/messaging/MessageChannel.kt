// Stand-in for Flutter's io.flutter.plugin.common.BasicMessageChannel under an invented name.
package messaging

typealias MessageChannel<T> = io.flutter.plugin.common.BasicMessageChannel<T>
