/*
 * Immutable holder of a single isEnabled flag, with value equality on that flag.
 */
package app.calls;

public final class RemoteVideoSettings {
   public final boolean isEnabled;

   public RemoteVideoSettings(boolean isEnabled) {
      this.isEnabled = isEnabled;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RemoteVideoSettings) {
            RemoteVideoSettings that = (RemoteVideoSettings)other;
            // Primitive booleans compare by value, so any two instances carrying the same flag are
            // equal.
            if (this.isEnabled == that.isEnabled) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Boolean.hashCode yields 1231 for true and 1237 for false, which keeps it consistent with
      // equals.
      return Boolean.hashCode(this.isEnabled);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RemoteVideoSettings(isEnabled=");
      builder.append(this.isEnabled);
      builder.append(')');
      return builder.toString();
   }
}
