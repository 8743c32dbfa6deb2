// Stand-in for a pigeon-generated reply (google_maps_flutter_android) under an invented name.
package app.replies

import android.util.Log
import app.pigeon.PlatformError
import io.flutter.plugin.common.BasicMessageChannel

/**
 * Answers one channel message: a success puts the result first in [wrapped] and replies with it;
 * an error replies with pigeon's error list. [kind] names the reply's role; every kind answers
 * the same way.
 */
class Block(private val wrapped: ArrayList<Any?>, private val reply: BasicMessageChannel.Reply<Any?>, val kind: Int) {
    fun success(result: Any?) {
        wrapped.add(0, result)
        reply.reply(wrapped)
    }

    /** A [PlatformError] gives code, message and details; any other error its text, class name and cause with stack trace. */
    fun error(error: Throwable) {
        val errorList = ArrayList<Any?>(3)
        if (error is PlatformError) {
            errorList.add(error.code)
            errorList.add(error.message)
            errorList.add(error.details)
        } else {
            errorList.add(error.toString())
            errorList.add(error.javaClass.simpleName)
            errorList.add("Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error))
        }
        reply.reply(errorList)
    }
}
