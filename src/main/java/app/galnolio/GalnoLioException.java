/*
 * Checked exception carrying only a message; DEFAULT_CODE is the constant 0.
 */
package app.galnolio;

public final class GalnoLioException extends Exception {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public GalnoLioException(String message) {
        super(message);
    }
}
