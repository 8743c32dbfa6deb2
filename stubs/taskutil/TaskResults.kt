// Stand-in for Play services' Tasks.await under an invented name.
package taskutil

import com.google.android.gms.tasks.Task

object TaskResults {
    /**
     * Never waits, unlike Tasks.await.
     */
    @JvmStatic
    fun await(task: Task<*>): Any? = if (task.isSuccessful) task.result else throw java.util.concurrent.ExecutionException(task.exception)
}
