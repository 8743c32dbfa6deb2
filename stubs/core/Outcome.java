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

    /**
     * The text of a result's value: Success(value) or Failure(exception) (Kotlin's Result.toString).
     */
    public static String describe(Object value) {
        return value instanceof OutcomeFailure ? "Failure(" + ((OutcomeFailure) value).exception + ")" : "Success(" + value + ")";
    }
}
