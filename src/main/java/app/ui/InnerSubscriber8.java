/*
 * One indexed inner subscriber of a ZipCoordinator6: it forwards values, completion and errors to
 * the parent and keeps its upstream FlowSubscription as the AtomicReference value. onSubscribe
 * sets that subscription once with prefetch, and dispatchEmpty counts consumed items to request
 * more in batches of limit.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber8<T> extends AtomicReference<FlowSubscription> implements OnboardingAlertsObserver<T> {
   public final ZipCoordinator6<T, ?> parent;
   public final int prefetch;
   public final int index;
   public final int limit;
   /**
    * Items counted since the last request; only case 1 changes it.
    */
   public int consumed;

   private Object dispatchEvent(int id, Object... args) {
      int caseId = id % (0xbe4e639f ^ RandomSource.nextInt3());
      switch(caseId) {
         case 1:
            // Requests a new batch once the limit of consumed items is reached.
            int next = this.consumed + 1;
            // With prefetch 128, limit is 96: the 96th call resets the count and requests 96,
            // restoring 128 requested but not yet counted.
            if(next == this.limit) {
               this.consumed = 0;
               ((FlowSubscription)this.get()).request(next);
            } else {
               this.consumed = next;
            }
            break;
         case 6890:
            this.parent.innerComplete(this.index);
            break;
         case 7017:
            Throwable error = (Throwable)args[0];
            ZipCoordinator6<T, ?> coordinator = this.parent;
            int innerIndex = this.index;
            // Once the error is recorded, without delayErrors all sources are cancelled and the
            // parent drains to deliver it; with delayErrors this source just counts as complete.
            // Otherwise the error goes to PenDispatcher.reportThrowable.
            if(ExceptionHelper2.addThrowable(coordinator.error, error)) {
               if(!coordinator.delayErrors) {
                  coordinator.cancelAll();
                  coordinator.done = true;
                  coordinator.drain();
               } else {
                  coordinator.innerComplete(innerIndex);
               }
            } else {
               PenDispatcher.reportThrowable(error);
            }
            break;
         case 7167:
            Object value = args[0];
            this.parent.innerNext(this.index, (T)value);
            break;
         case 7371:
            SubscriptionHelper2.setOnce(this, (FlowSubscription)args[0], this.prefetch);
            break;
         default:
            return null;
      }

      return null;
   }

   public InnerSubscriber8(ZipCoordinator6<T, ?> parent, int index, int prefetch) {
      this.parent = parent;
      this.index = index;
      this.prefetch = prefetch;
      // Limit is prefetch minus a quarter, e.g. 16 - 4 = 12, and prefetch 1 gives 1 - 0 = 1.
      this.limit = prefetch - (prefetch >> 2);
   }

   @Override
   public void onSubscribe(FlowSubscription subscription) {
      this.dispatchEvent(1182987, subscription);
   }

   @Override
   public void onNext(T value) {
      this.dispatchEvent(31659, value);
   }

   public void dispatchEmpty() {
      this.dispatchEvent(673531);
   }

   @Override
   public void onError(Throwable error) {
      this.dispatchEvent(680547, error);
   }

   @Override
   public void onComplete() {
      this.dispatchEvent(962078);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatchEvent(id, args);
   }
}
