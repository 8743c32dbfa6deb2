// Stand-in for Play services' com.google.android.gms.tasks.Continuation.
package com.google.android.gms.tasks;

/**
 * Runs when a task completes; its return value is the result of the next task.
 */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
