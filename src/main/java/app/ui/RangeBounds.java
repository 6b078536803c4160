/*
 * Holder with final fields pairing a lower and an upper Node3 with a SubscriptionList strategy;
 * the deprecated two-argument constructor leaves the strategy null.
 */
package app.ui;

public class RangeBounds<S extends BoundValue> {
   public final Node3<S> lower;
   public final SubscriptionList<S> strategy;
   public final Node3<S> upper;

   @Deprecated
   public RangeBounds(Node3<S> lower, Node3<S> upper) {
      this(lower, upper, null);
   }

   public RangeBounds(Node3<S> lower, Node3<S> upper, SubscriptionList<S> strategy) {
      this.lower = lower;
      this.upper = upper;
      this.strategy = strategy;
   }
}
