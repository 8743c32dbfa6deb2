/*
 * Result wrapper holding one CallStopVideoState; equality, hash and text form all come from that
 * single state.
 */
package app.calls;

public final class CallStopVideoResponse {
   public final CallStopVideoState state;

   public CallStopVideoResponse(CallStopVideoState state) {
      this.state = state;
   }

   public boolean equals(Object other) {
      // Equal only to another CallStopVideoResponse holding the very same state reference, because
      // == is used, not equals.
      if (this != other) {
         if (other instanceof CallStopVideoResponse) {
            CallStopVideoResponse that = (CallStopVideoResponse)other;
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
      builder.append("CallStopVideoResponse(state=");
      builder.append(this.state);
      builder.append(')');
      return builder.toString();
   }
}
