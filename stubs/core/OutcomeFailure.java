// Stand-in for kotlin-stdlib's kotlin.Result.Failure under an invented name: the value of a failed Outcome.
package core;

/**
 * The value an {@link Outcome} holds when it failed.
 */
public final class OutcomeFailure {
    public final Throwable exception;

    public OutcomeFailure(Throwable exception) {
        this.exception = exception;
    }
}
