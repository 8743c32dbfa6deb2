// Stand-in for Play services' com.google.android.gms.tasks.TaskCompletionSource, with its obfuscated member name.
package com.google.android.gms.tasks;

/**
 * Completes a task from the producer's side.
 */
public class TaskCompletionSource<TResult> {
    private boolean complete;
    private TResult result;

    /**
     * Sets the result unless the task is already complete (trySetResult); returns whether this
     * call completed it.
     */
    public synchronized boolean d(TResult result) {
        if (complete) {
            return false;
        }
        complete = true;
        this.result = result;
        return true;
    }
}
