/*
 * Abstract base for pair-equality checks that stores two tolerance values fixed at construction
 * for subclasses to apply.
 */
package app.ui;

public abstract class TolerancePair<PAIR> implements PairEquality<PAIR> {
   public final double tolerance1;
   public final double tolerance2;

   public TolerancePair(double tolerance1, double tolerance2) {
      this.tolerance1 = tolerance1;
      this.tolerance2 = tolerance2;
   }
}
