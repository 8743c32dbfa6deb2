// Stand-in for Play services' TaskCompletionSource under an invented name: it holds the result or the exception.
package completion

class CompletionSource {
    var value: Any? = null
        private set
    var error: Exception? = null
        private set
    var complete = false
        private set

    fun setResult(value: Any?) {
        check(!complete) { "Task is already complete" }
        complete = true
        this.value = value
    }

    fun setException(error: Exception) {
        check(!complete) { "Task is already complete" }
        complete = true
        this.error = error
    }
}
