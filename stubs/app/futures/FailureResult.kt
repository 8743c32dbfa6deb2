// Stand-in for a settable future under an invented name.
package app.futures

interface FailureResult {
    fun set(value: Any?)

    fun setException(error: Exception)
}
