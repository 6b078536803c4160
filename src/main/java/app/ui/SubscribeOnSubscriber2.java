/*
 * Subscribes to an upstream source on a worker thread and relays its signals to a downstream
 * observer. Running it records the current thread in the inherited reference, clears the stored
 * source and subscribes itself. Demand arriving before the upstream subscription is added to
 * requested and flushed once the subscription is set; later demand goes straight up, scheduled
 * onto the worker when request-on-worker mode is on and the caller is another thread. Completion,
 * error and cancellation dispose the worker.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnSubscriber2<T> extends AtomicReference<Thread> implements OnboardingAlertsObserver<T>, FlowSubscription, Runnable {
   public final ValueObserver<? super T> downstream;
   public final TaskWorker worker;
   public final AtomicReference<FlowSubscription> upstream;
   public final AtomicLong requested;
   public UpstreamSource<T> source;
   /**
    * True when requestOn was false; then requests are forwarded on whichever thread makes them.
    */
   public final boolean nonScheduled;

   public SubscribeOnSubscriber2(ValueObserver<? super T> downstream, TaskWorker worker, UpstreamSource<T> source, boolean requestOn) {
      this.downstream = downstream;
      this.worker = worker;
      this.source = source;
      this.upstream = new AtomicReference<>();
      this.requested = new AtomicLong();
      this.nonScheduled = !requestOn;
   }

   @SuppressWarnings("unchecked")
   private Object handle(int code, Object... args) {
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1: {
         long amount = (Long)args[0];
         FlowSubscription subscription = (FlowSubscription)args[1];
         // Requests from another thread are moved onto the worker.
         if (!this.nonScheduled && Thread.currentThread() != this.get()) {
            this.worker.schedule(new RequestRunnable(subscription, amount));
            break;
         }

         subscription.request(amount);
         break;
      }
      case 989:
         SubscriptionHelper2.cancel(this.upstream);
         this.worker.dispose();
         break;
      // The worker is disposed after the downstream has been told, for completion and for errors
      // alike; items in case 7167 leave it running.
      case 6890:
         this.downstream.onComplete();
         this.worker.dispose();
         break;
      case 7017: {
         Throwable error = (Throwable)args[0];
         this.downstream.onError(error);
         this.worker.dispose();
         break;
      }
      case 7167: {
         Object item = args[0];
         this.downstream.onNext((T)item);
         break;
      }
      case 7371: {
         FlowSubscription subscription = (FlowSubscription)args[0];
         // Only the first stored subscription is used; pending demand is swapped to zero before
         // forwarding so each requested amount goes upstream once.
         if (SubscriptionHelper2.setOnce(this.upstream, subscription)) {
            long pending = this.requested.getAndSet(0L);
            if (pending != 0L) {
               this.requestUpstream(pending, subscription);
            }
         }
         break;
      }
      case 8312: {
         long amount = (Long)args[0];
         if (SubscriptionHelper2.validate(amount)) {
            FlowSubscription subscription = this.upstream.get();
            if (subscription != null) {
               this.requestUpstream(amount, subscription);
               break;
            }

            // No upstream yet: keep the amount and re-check in case it arrived meanwhile.
            SaturatingLongMath.addRequested(this.requested, amount);
            FlowSubscription lateSubscription = this.upstream.get();
            if (lateSubscription != null) {
               long pending = this.requested.getAndSet(0L);
               if (pending != 0L) {
                  this.requestUpstream(pending, lateSubscription);
               }
            }
         }
         break;
      }
      case 8465: {
         // lazySet makes this thread the one case 1 compares against; the source is cleared before
         // subscribing so the field no longer refers to it.
         this.lazySet(Thread.currentThread());
         UpstreamSource<T> currentSource = this.source;
         this.source = null;
         currentSource.subscribe(this);
         break;
      }
      default:
         return null;
      }

      return null;
   }

   @Override
   public void run() {
      this.handle(437075);
   }

   @Override
   public void onSubscribe(FlowSubscription subscription) {
      this.handle(742131, subscription);
   }

   @Override
   public void onNext(T item) {
      this.handle(1097061, item);
   }

   @Override
   public void onError(Throwable error) {
      this.handle(1207125, error);
   }

   @Override
   public void onComplete() {
      this.handle(459992);
   }

   @Override
   public void request(long amount) {
      this.handle(363446, amount);
   }

   @Override
   public void cancel() {
      this.handle(245909);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }

   public void requestUpstream(long amount, FlowSubscription subscription) {
      this.handle(428611, amount, subscription);
   }
}
