/*
 * Path command holding one absolute y coordinate. Float.compare in equals and Float.hashCode
 * agree, so NaN equals NaN and 0.0f differs from -0.0f. For example, y 4.0 prints as
 * VerticalTo(y=4.0).
 */
package path.commands;

public final class VerticalTo extends PathCommand {
   public final float y;

   public VerticalTo(float y) {
      super(3);
      this.y = y;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof VerticalTo) {
            VerticalTo that = (VerticalTo)other;
            if (Float.compare(this.y, that.y) == 0) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return Float.hashCode(this.y);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("VerticalTo(y=");
      builder.append(this.y);
      builder.append(')');
      return builder.toString();
   }
}
