/*
 * Result wrapper holding one UnMuteMicrophoneState; equality, hash and text form all come from
 * that single state.
 */
package app.calls;

public final class UnMuteMicrophoneResponse {
   public final UnMuteMicrophoneState state;

   public UnMuteMicrophoneResponse(UnMuteMicrophoneState state) {
      this.state = state;
   }

   public boolean equals(Object other) {
      // Equal only to another UnMuteMicrophoneResponse holding the very same state reference,
      // because == is used rather than equals.
      if (this != other) {
         if (other instanceof UnMuteMicrophoneResponse) {
            UnMuteMicrophoneResponse that = (UnMuteMicrophoneResponse)other;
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
      // Requires a non-null state; equal responses share one reference, so their hashes match.
      return this.state.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("UnMuteMicrophoneResponse(state=");
      builder.append(this.state);
      builder.append(')');
      return builder.toString();
   }
}
