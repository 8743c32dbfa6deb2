// Stand-in for Play's com.google.android.gms.tasks.OnCompleteListener under an invented name.
package app.tasks

import com.google.android.gms.tasks.Task

/** Called when a task completes. */
interface CompleteListener {
    fun onComplete(task: Task<*>)
}
