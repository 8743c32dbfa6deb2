// Stand-in for Mavericks' Async (a value loaded in the background) under an invented package.
package async

sealed class Async<out T>(val complete: Boolean) {
    open operator fun invoke(): T? = null
}

object Uninitialized : Async<Nothing>(false) {
    override fun toString() = "Uninitialized"
}

/**
 * Holds no earlier value here, so invoke gives null, unlike Mavericks' Loading.
 */
class Loading<out T> : Async<T>(false) {
    override fun toString() = "Loading"
}

data class Success<out T>(val value: T) : Async<T>(true) {
    override operator fun invoke(): T = value
}

data class Fail<out T>(val error: Throwable) : Async<T>(true)
