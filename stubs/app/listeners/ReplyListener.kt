// Stand-in for a reply listener type under an invented name: ApiCallHandler tells it the outcome
// of each reply.
package app.listeners

fun interface ReplyListener {
    fun onResult(result: Result<Unit>)
}
