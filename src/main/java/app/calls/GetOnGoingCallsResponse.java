/*
 * Result wrapper holding a GetCallState, the same state type GetCallResponse holds; equality, hash
 * and text come from it.
 */
package app.calls;

public final class GetOnGoingCallsResponse {
   public final GetCallState state;

   public GetOnGoingCallsResponse(GetCallState state) {
      this.state = state;
   }

   public boolean equals(Object other) {
      // The instanceof test means this never equals a GetCallResponse, even when both hold the
      // same state reference.
      if (this != other) {
         if (other instanceof GetOnGoingCallsResponse) {
            GetOnGoingCallsResponse that = (GetOnGoingCallsResponse)other;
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
      builder.append("GetOnGoingCallsResponse(state=");
      builder.append(this.state);
      builder.append(')');
      return builder.toString();
   }
}
