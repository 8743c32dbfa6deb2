/*
 * Throwable carrying category, message and detail strings; getMessage returns the message field
 * rather than any superclass message.
 */
package app.calls;

public final class CallException extends Throwable {
   public final String category;
   public final String detail;
   public final String message;

   public CallException(String category, String message, String detail) {
      this.category = category;
      this.message = message;
      this.detail = detail;
   }

   public String getMessage() {
      return this.message;
   }
}
