/*
 * Path command holding one vertical offset, dy. Equality uses Float.compare and hashing uses
 * Float.hashCode, so both treat NaN as equal to itself and 0.0f as different from -0.0f. For
 * example, dy 2.5 prints as RelativeVerticalTo(dy=2.5).
 */
package path.commands;

public final class RelativeVerticalTo extends PathCommand {
   public final float dy;

   public RelativeVerticalTo(float dy) {
      super(3);
      this.dy = dy;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RelativeVerticalTo) {
            RelativeVerticalTo that = (RelativeVerticalTo)other;
            if (Float.compare(this.dy, that.dy) == 0) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return Float.hashCode(this.dy);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RelativeVerticalTo(dy=");
      builder.append(this.dy);
      builder.append(')');
      return builder.toString();
   }
}
