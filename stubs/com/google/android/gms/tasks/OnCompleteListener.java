// Stand-in for Play services' com.google.android.gms.tasks.OnCompleteListener.
package com.google.android.gms.tasks;

/**
 * Called when a task completes.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
