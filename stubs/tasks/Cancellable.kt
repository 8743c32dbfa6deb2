// Stand-in for a cancellable handle (invented name).
package tasks

fun interface Cancellable {
    fun cancel()
}
