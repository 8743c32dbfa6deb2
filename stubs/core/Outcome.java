// Stand-in for kotlin-stdlib's kotlin.Result (boxed) under an invented name: a success value or an OutcomeFailure.
package core;

/**
 * A boxed result: value is the success value, or an {@link OutcomeFailure} for a failure.
 */
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    /**
     * The exception of a failure value, else null.
     */
    public static Throwable exceptionOf(Object value) {
        return value instanceof OutcomeFailure ? ((OutcomeFailure) value).exception : null;
    }
}
