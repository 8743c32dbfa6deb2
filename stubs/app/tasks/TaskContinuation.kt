// Stand-in for Play's com.google.android.gms.tasks.Continuation under an invented name.
package app.tasks

import com.google.android.gms.tasks.Task

/** Runs when a task completes; its return value is the result of the next task. */
interface TaskContinuation {
    fun then(task: Task<*>): Any?
}
