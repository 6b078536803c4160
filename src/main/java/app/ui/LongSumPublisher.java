/*
 * Emits Long values through a SumSubscription built from left and left + right. Subscribing both
 * hands the observer its handle and starts emission in one call.
 */
package app.ui;

public final class LongSumPublisher extends Observable4<Long> {
   public final long left;
   public final long right;

   public LongSumPublisher(long left, long right) {
      this.left = left;
      this.right = right;
   }

   private Object subscribeInternal(int selector, Object... args) {
      int index = selector % (0xbe4e639f ^ _u1ad8u1ad1_6.ࡳ());
      switch(index) {
      case 202:
         ReactiveObserver<? super Long> observer = (ReactiveObserver<? super Long>)args[0];
         long start = this.left;
         long carry = this.right;
         // The bitwise addition below wraps on overflow exactly as left + right would.
         long end = start;

         // end = left + right, added bit by bit
         while(carry != 0L) {
            long sum = end ^ carry;
            carry = (end & carry) << 1;
            end = sum;
         }

         SumSubscription subscription = new SumSubscription(observer, start, end);
         // onSubscribe runs before emit, so the observer holds the handle before any value
         // arrives.
         observer.onSubscribe((SubscriptionHandle)subscription);
         subscription.emit();
         return null;
      default:
         // Unknown selectors go to the parent's dispatch with the index already reduced.
         return super.dispatch(index, args);
      }
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.subscribeInternal(selector, args);
   }

   @Override
   public void subscribeActual(ReactiveObserver<? super Long> observer) {
      this.subscribeInternal(441058, observer);
   }
}
