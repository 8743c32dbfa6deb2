// Stand-in for Kotlin's () -> R function type under an invented name.
package Callbacks

typealias DisconnectedListener = () -> Any?
