// Stand-ins for Firebase Messaging's topic client and message under invented names: the messaging backend is a
// host, so a send is kept in the client's list and completes at once with the message.
package topics

import com.google.android.gms.tasks.Task

data class TopicMessage(val operation: String, val topic: String)

class TopicClient {
    val sent = mutableListOf<TopicMessage>()
    var closed = false

    fun send(message: TopicMessage): Task<TopicMessage> {
        check(!closed) { "client closed" }
        sent.add(message)
        return object : Task<TopicMessage>() {
            override fun <X : Throwable> getResult(exceptionType: Class<X>) = message
            override fun isSuccessful() = true
            override fun getResult() = message
            override fun getException(): Exception? = null
        }
    }

    fun close() {
        closed = true
    }
}
