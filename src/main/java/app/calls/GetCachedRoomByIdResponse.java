/*
 * Result wrapper holding one GetCachedRoomByIdState; equality, hash and text form all come from
 * that single state.
 */
package app.calls;

public final class GetCachedRoomByIdResponse {
   public final GetCachedRoomByIdState state;

   public GetCachedRoomByIdResponse(GetCachedRoomByIdState state) {
      this.state = state;
   }

   public boolean equals(Object other) {
      // Equal only to another GetCachedRoomByIdResponse holding the very same state reference,
      // because == is used rather than equals.
      if (this != other) {
         if (other instanceof GetCachedRoomByIdResponse) {
            GetCachedRoomByIdResponse that = (GetCachedRoomByIdResponse)other;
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
      builder.append("GetCachedRoomByIdResponse(state=");
      builder.append(this.state);
      builder.append(')');
      return builder.toString();
   }
}
