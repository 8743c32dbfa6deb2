/*
 * Result wrapper holding one AcceptStatus; equality, hash and text form all derive from that
 * value.
 */
package app.calls;

public final class AnswerCallResponse {
   public final AcceptStatus state;

   public AnswerCallResponse(AcceptStatus state) {
      this.state = state;
   }

   public boolean equals(Object other) {
      // Equal only to another AnswerCallResponse holding the identical AcceptStatus reference,
      // since the check uses ==.
      if (this != other) {
         if (other instanceof AnswerCallResponse) {
            AnswerCallResponse that = (AnswerCallResponse)other;
            if (this.state == that.state) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Requires a non-null state; equal responses share one reference, so their hashes agree.
      return this.state.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AnswerCallResponse(state=");
      builder.append(this.state);
      builder.append(')');
      return builder.toString();
   }
}
