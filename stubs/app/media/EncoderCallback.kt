// Stand-in for the calls SDK's encoder completion handler type under an invented name: Kotlin's () -> Unit.
package app.media

typealias EncoderCallback = () -> Unit
