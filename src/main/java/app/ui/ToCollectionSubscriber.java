/*
 * Gathers every upstream value into the supplied collection. On completion it hands the whole
 * collection to a single-result callback, and on failure it passes on the error instead. Upstream
 * is asked for all values at subscription. Replacing upstream with CANCELLED serves as the
 * disposed marker that isDisposed checks.
 */
package app.ui;

import java.util.Collection;

public final class ToCollectionSubscriber<T, U extends Collection<? super T>> implements OnboardingAlertsObserver<T>, SubscriptionHandle {
   public U collection;
   public FlowSubscription upstream;
   public final SingleCallback<? super U> downstream;

   // Selects the operation from the remainder of the code
   @SuppressWarnings("unchecked")
   private Object handle(int code, Object... args) {
      int caseId = code % (0xbe4e639f ^ RandomSource.getFlagValue());
      Boolean result = null;
      FlowSubscription subscription;
      switch(caseId) {
      default:
         return result;
      case 7371:
         subscription = (FlowSubscription)args[0];
         if(SubscriptionHelper2.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            subscription.request(Long.MAX_VALUE);
         }

         return result;
      case 7167:
         Object value = args[0];
         // Values are added in arrival order; the collection's own add decides what happens to
         // duplicates.
         this.collection.add((T)value);
         return result;
      case 7017:
         // Dropping the collection on error means the partly filled values are never delivered.
         this.collection = null;
         this.upstream = SubscriptionHelper2.CANCELLED;
         this.downstream.onError((Throwable)args[0]);
         return result;
      case 6890:
         this.upstream = SubscriptionHelper2.CANCELLED;
         // The collection reference is kept after delivery, so the callback receives the same
         // instance that was filled.
         this.downstream.onSuccess(this.collection);
         return result;
      case 1705:
         // Dispose dereferences upstream, so onSubscribe must have run first.
         this.upstream.cancel();
         this.upstream = SubscriptionHelper2.CANCELLED;
         return result;
      case 5967:
         boolean disposed;
         // True after dispose, an error or completion, since each of those stores CANCELLED.
         if(this.upstream == SubscriptionHelper2.CANCELLED) {
            disposed = true;
         } else {
            disposed = false;
         }

         result = Boolean.valueOf(disposed);
         return result;
      }
   }

   public ToCollectionSubscriber(SingleCallback<? super U> downstream, U collection) {
      this.downstream = downstream;
      this.collection = collection;
   }

   @Override
   public void onComplete() {
      this.handle(80366);
   }

   @Override
   public void onError(Throwable throwable) {
      this.handle(460119, new Object[]{throwable});
   }

   @Override
   public void onNext(T value) {
      this.handle(252087, new Object[]{value});
   }

   @Override
   public void onSubscribe(FlowSubscription subscription) {
      this.handle(448227, new Object[]{subscription});
   }

   @Override
   public void dispose() {
      this.handle(491545);
   }

   @Override
   public boolean isDisposed() {
      return ((Boolean)this.handle(1034631)).booleanValue();
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }
}
