/*
 * Consumer that, when accept receives a subscription, calls onPollStart on each element of the
 * observer set it was built with. accept and dispatch both route through handle, and every case
 * returns null.
 */
package app.ui;

import java.util.Set;

public class DisposableSetConsumer implements Consumer2 {
   public final PrimeDetectionTask task;
   public final Set observers;

   public DisposableSetConsumer(PrimeDetectionTask task, Set observers) {
      this.task = task;
      this.observers = observers;
   }

   private Object handle(int i, Object... args) {
      switch (i % (0xbe4e639f ^ DispatchKey.value())) {
         case 420: {
            SubscriptionHandle subscription = (SubscriptionHandle) args[0];
            // The raw Set is read as PollingCallbacks. An element of another type throws
            // ClassCastException during iteration, and an empty set does nothing.
            for (PollingCallbacks callbacks : (Set<PollingCallbacks>) this.observers) {
               callbacks.onPollStart();
            }
            return null;
         }
         default:
            return null;
      }
   }

   @Override
   public Object dispatch(int i, Object... args) {
      return this.handle(i, args);
   }

   @Override
   public void accept(Object subscription) {
      this.handle(624966, subscription);
   }
}
