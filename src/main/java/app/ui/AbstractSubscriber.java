/*
 * Wraps an item predicate as a subscriber that is also a subscription. Cancel and request calls go
 * on to an upstream subscription, and an incoming item that fails test causes one more item to be
 * requested. Every public entry point goes through handle, which picks a branch from the remainder
 * of a fixed code divided by a divisor worked out at run time.
 */
package app.ui;

public abstract class AbstractSubscriber<T> implements ValueFilter<T>, FlowSubscription {
   /**
    * Once set, a rejected item no longer triggers a replacement request from upstream.
    */
   public boolean done;

   public final ItemPredicate<? super T> predicate;

   /**
    * Must be assigned before cancel, request or onNext is called, because handle dereferences it
    * directly in each branch.
    */
   public FlowSubscription upstream;

   public AbstractSubscriber(ItemPredicate<? super T> predicate) {
      this.predicate = predicate;
   }

   private Object handle(int code, Object... args) {
      // The divisor is the constant XORed with RandomSource.nextInt3(), so which branch a code
      // reaches depends on that call's value; a remainder that matches no case does nothing and
      // returns null.
      switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 989:
            upstream.cancel();
            break;
         case 7167:
            // ask upstream for another item when this one was not accepted
            if (!test((T) args[0]) && !done) {
               upstream.request(1L);
            }
            break;
         case 8312:
            upstream.request((Long) args[0]);
            break;
         default:
            return null;
      }
      return null;
   }

   @Override
   public final void cancel() {
      handle(870455);
   }

   @Override
   public final void onNext(T item) {
      handle(484761, item);
   }

   @Override
   public final void request(long n) {
      handle(608366, n);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return handle(code, args);
   }
}
