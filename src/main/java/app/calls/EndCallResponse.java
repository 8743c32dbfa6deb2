/*
 * Result wrapper holding one EndCallState; equality, hash and text form all come from that single
 * state.
 */
package app.calls;

public final class EndCallResponse {
   public final EndCallState state;

   public EndCallResponse(EndCallState state) {
      this.state = state;
   }

   public boolean equals(Object other) {
      // Equal only to another EndCallResponse holding the very same state reference, because == is
      // used rather than equals.
      if (this != other) {
         if (other instanceof EndCallResponse) {
            EndCallResponse that = (EndCallResponse)other;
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
      // Requires a non-null state; equal responses share one reference, so hashes match.
      return this.state.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("EndCallResponse(state=");
      builder.append(this.state);
      builder.append(')');
      return builder.toString();
   }
}
