// Stand-in for Play services' com.google.android.gms.tasks.TaskCompletionSource.
package com.google.android.gms.tasks;

/**
 * Completes a task from the producer's side.
 */
public class TaskCompletionSource<TResult> {
    private boolean complete;
    private TResult result;

    /**
     * Sets the result unless the task is already complete; returns whether this call completed
     * it.
     */
    public synchronized boolean trySetResult(TResult result) {
        if (complete) {
            return false;
        }
        complete = true;
        // Nothing reads this result in this stub, while Play services completes the task from
        // getTask() with it.
        this.result = result;
        return true;
    }
}
