// Stand-ins for Firebase Messaging's topic operation and its Play task under invented names.
package tasks

typealias Task = com.google.android.gms.tasks.Task<*>

interface TopicOperation {
    fun topicOperation(client: Any?): Task
}
