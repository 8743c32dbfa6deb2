// Stand-in for a library's no-argument completion callback (invented name).
package callbacks

fun interface CompletionCallback {
    fun invoke()
}
