/*
 * Result wrapper holding one GetCallState; equality, hash and text form all come from that single
 * state.
 */
package app.calls;

public final class GetCallResponse {
   public final GetCallState state;

   public GetCallResponse(GetCallState state) {
      this.state = state;
   }

   public boolean equals(Object other) {
      // Equal only to another GetCallResponse holding the very same state reference, because == is
      // used rather than equals.
      if (this != other) {
         if (other instanceof GetCallResponse) {
            GetCallResponse that = (GetCallResponse)other;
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
      builder.append("GetCallResponse(state=");
      builder.append(this.state);
      builder.append(')');
      return builder.toString();
   }
}
