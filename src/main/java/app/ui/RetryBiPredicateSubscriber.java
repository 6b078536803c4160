/*
 * Resubscribes to a source after errors for as long as a two-argument predicate, given the attempt
 * count and the error, accepts. Items pass downstream and are counted in produced, and that count
 * is handed to the arbiter before each new subscription. The AtomicInteger value serves as a work
 * counter, so only one resubscribe loop runs at a time; requests that arrive during it are looped
 * over rather than nested.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetryBiPredicateSubscriber<T> extends AtomicInteger implements OnboardingAlertsObserver<T> {
   public final ValueObserver<? super T> downstream;
   public final PairPredicate<? super Integer, ? super Throwable> predicate;
   public final SubscriptionArbiter arbiter;
   public final Source3<? extends T> source;
   /**
    * The number of error attempts so far, raised by one before each predicate call.
    */
   public int pendingCount;
   /**
    * The number of items delivered since the last resubscription; it is reset to zero when passed
    * to the arbiter.
    */
   public long produced;

   public RetryBiPredicateSubscriber(ValueObserver<? super T> downstream, PairPredicate<? super Integer, ? super Throwable> predicate, SubscriptionArbiter arbiter, Source3<? extends T> source) {
      super();
      this.downstream = downstream;
      this.arbiter = arbiter;
      this.source = source;
      this.predicate = predicate;
   }

   private Object dispatch(int opcode, Object... args) {
      switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1:
         // Only one resubscription loop runs at a time; later requests are counted as missed.
         if (this.getAndIncrement() == 0) {
            int missed = 1;

            do {
               if (this.arbiter.cancelled) {
                  break;
               }

               final long producedCount = this.produced;
               // The produced items are handed to the arbiter and cleared before resubscribing, so
               // each count is passed only once.
               if (producedCount != 0L) {
                  this.produced = 0L;
                  this.arbiter.produce(producedCount);
               }

               this.source.subscribe(this);
               // Subtracting the handled count leaves any resubscribe requests that arrived in the
               // meantime; a nonzero result runs the loop again.
               missed = this.addAndGet(-missed);
            } while (missed != 0);
         }
         break;
      case 6890:
         this.downstream.onComplete();
         break;
      case 7017:
         Object error = (Object) args[0];
         final Throwable throwable = (Throwable)error;

         retry: {
            try {
               final PairPredicate<? super Integer, ? super Throwable> predicate = this.predicate;
               int pendingCount = this.pendingCount;
               // (a & 1) + (a | 1) equals a + 1, so the first failure tests attempt 1, the next
               // attempt 2, and so on.
               if (predicate.test(this.pendingCount = (pendingCount & 1) + (pendingCount | 1), throwable)) {
                  break retry;
               }
            } catch (Throwable failure) {
               UnexpectedExceptions.report(failure);
               // When the predicate itself throws, downstream receives the original error and the
               // predicate's failure together.
               final CompositeException3 e = new CompositeException3(throwable, failure);
               this.downstream.onError(e);
               break;
            }

            this.downstream.onError(throwable);
            break;
         }

         this.subscribeNext();
         break;
      case 7167:
         Object item = (Object) args[0];
         ++this.produced;
         this.downstream.onNext((T) item);
         break;
      case 7371:
         Object subscription = (Object) args[0];
         final FlowSubscription subscription2 = (FlowSubscription)subscription;
         this.arbiter.setSubscription(subscription2);
         break;
      }
      return null;
   }

   @Override
   public void onComplete() {
      this.dispatch(1133522);
   }

   @Override
   public void onError(Throwable throwable) {
      this.dispatch(288675, throwable);
   }

   @Override
   public void onNext(T item) {
      this.dispatch(827649, item);
   }

   @Override
   public void onSubscribe(FlowSubscription subscription) {
      this.dispatch(93093, subscription);
   }

   public void subscribeNext() {
      this.dispatch(747007);
   }

   @Override
   public Object dispatchEntry(int opcode, Object... args) {
      return this.dispatch(opcode, args);
   }
}
