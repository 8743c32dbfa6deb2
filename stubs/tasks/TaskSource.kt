// Stand-in for Play services' TaskCompletionSource under an invented name: setResult completes it.
package tasks

class TaskSource : com.google.android.gms.tasks.TaskCompletionSource<Any?>() {
    var completed = false
        private set

    fun setResult(result: Any?) {
        if (!trySetResult(result)) throw IllegalStateException("Task is already complete")
        completed = true
    }
}
