/*
 * Immutable interval with a chosen point inside it; the constructors reject an empty or reversed
 * range and a mid outside the bounds.
 */
package app.ui;

public class DoubleInterval implements Marker5 {
   public final double upper;
   public final double mid;
   public final double lower;

   public DoubleInterval(double lower, double upper) {
      // Example: lower 2 and upper 6 give mid 4.
      this(lower, upper, (lower + upper) * 0.5D);
   }

   public DoubleInterval(double lower, double upper, double mid) {
      // Equal bounds are rejected too, so the width is always positive.
      if (lower >= upper) {
         throw new NumberRangeException(lower, upper, false);
      } else if (mid < lower || mid > upper) {
         throw new NumericRange(mid, lower, upper);
      }
      this.lower = lower;
      this.upper = upper;
      this.mid = mid;
   }
}
