// Stand-ins for Mavericks' Async as some files name it: a result whose value may be there, and the
// pending one.
package async

open class AsyncResult(private val payload: Any?) {
    fun value(): Any? = payload
}

class PendingResult : AsyncResult(null)
