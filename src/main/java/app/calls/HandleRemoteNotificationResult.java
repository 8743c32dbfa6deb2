/*
 * Result wrapper holding one HandleRemoteNotificationState; equality, hash and text form all come
 * from that single state.
 */
package app.calls;

public final class HandleRemoteNotificationResult {
   public final HandleRemoteNotificationState state;

   public HandleRemoteNotificationResult(HandleRemoteNotificationState state) {
      this.state = state;
   }

   public boolean equals(Object other) {
      // Equal only to another HandleRemoteNotificationResult holding the very same state
      // reference, because == is used rather than equals.
      if (this != other) {
         if (other instanceof HandleRemoteNotificationResult) {
            HandleRemoteNotificationResult that = (HandleRemoteNotificationResult)other;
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
      // Requires a non-null state; equal results share one reference, so their hashes match.
      return this.state.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("HandleRemoteNotificationResult(state=");
      builder.append(this.state);
      builder.append(')');
      return builder.toString();
   }
}
