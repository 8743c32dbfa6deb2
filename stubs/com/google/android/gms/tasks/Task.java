// Stand-in for Play services' com.google.android.gms.tasks.Task.
package com.google.android.gms.tasks;

/**
 * The outcome of an asynchronous operation.
 */
public abstract class Task<TResult> {
    /**
     * The result; if the task failed with an exception of exceptionType, that exception is thrown.
     */
    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;

    /**
     * Whether the task completed successfully.
     */
    public abstract boolean isSuccessful();

    /**
     * The result of a successful task.
     */
    public abstract TResult getResult();

    /**
     * The exception the task failed with, or null.
     */
    public abstract Exception getException();
}
