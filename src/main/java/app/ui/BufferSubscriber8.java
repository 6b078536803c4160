/*
 * Gathers every item from an upstream that is requested without limit into the collection passed
 * to the constructor, and on completion hands the whole collection to the inherited offerValue. An
 * error clears the buffer reference before it forwards the error, so the null check drops any item
 * that arrives afterwards. Cancelling runs the superclass cancel and then cancels the upstream
 * subscription. Keys that match none of the local branches go to the superclass dispatcher.
 */
package app.ui;

import java.util.Collection;

public final class BufferSubscriber8<T, U extends Collection<? super T>> extends ValueQueueSubscriber<U> implements Subscriber4<T>, FlowSubscription {
   public FlowSubscription upstream;

   private Object handle(int n, Object ... args) {
      int key = n % (RandomSource.nextInt3() ^ 0xBE4E639F);
      switch (key) {
         default: {
            break;
         }
         case 989: {
            super.cancel();
            this.upstream.cancel();
            return null;
         }
         case 7371: {
            FlowSubscription subscription = (FlowSubscription)args[0];
            if (!SubscriptionHelper2.validate(this.upstream, subscription)) return null;
            this.upstream = subscription;
            this.downstream.onSubscribe((FlowSubscription)this);
            subscription.request(Long.MAX_VALUE);
            return null;
         }
         case 7167: {
            Object object = args[0];
            Collection collection = (Collection)this.buffer;
            // A null buffer means an error has already cleared it, so the item is dropped.
            if (collection == null) return null;
            collection.add(object);
            return null;
         }
         case 6890: {
            this.offerValue(this.buffer);
            return null;
         }
         case 7017: {
            Throwable error = (Throwable)args[0];
            this.buffer = null;
            this.downstream.onError(error);
            return null;
         }
      }
      // The superclass receives the already reduced key, not the original number.
      return super.dispatch(key, args);
   }

   @Override
   public void cancel() {
      this.handle(882701, new Object[0]);
   }

   public BufferSubscriber8(ValueObserver<? super U> valueObserver, U u) {
      super(valueObserver);
      this.buffer = u;
   }

   @Override
   public Object dispatch(int n, Object ... args) {
      return this.handle(n, args);
   }

   @Override
   public void onComplete() {
      this.handle(411008, new Object[0]);
   }

   @Override
   public void onError(Throwable throwable) {
      this.handle(92739, throwable);
   }

   @Override
   public void onNext(T t) {
      this.handle(1048077, t);
   }

   @Override
   public void onSubscribe(FlowSubscription flowSubscription) {
      this.handle(350259, flowSubscription);
   }
}
