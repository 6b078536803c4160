/*
 * Passes upstream values to a downstream observer but holds only the newest undelivered value, so
 * a slow downstream gets the latest item rather than every item. Upstream is asked for everything
 * at subscription, and downstream demand is tracked in requested. Every signal records its effect
 * in the shared fields and then calls drain. The inherited integer counts pending drain requests,
 * so only the caller that raises it from zero runs the emission loop, and checkTerminated decides
 * whether cancellation, an error or completion ends that loop.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class DrainingSubscriber4<T> extends AtomicInteger implements OnboardingAlertsObserver<T>, FlowSubscription {
   /**
    * Single slot for the newest value; onNext overwrites it, so an undelivered value is dropped
    * when another arrives.
    */
   public final AtomicReference<T> latest = new AtomicReference<>();
   public final AtomicLong requested = new AtomicLong();
   public final ValueObserver<? super T> downstream;
   /**
    * Written before the volatile done flag, so a drain that reads done as true also sees this
    * error.
    */
   public Throwable error;
   public FlowSubscription upstream;
   public volatile boolean cancelled;
   public volatile boolean done;

   public DrainingSubscriber4(ValueObserver<? super T> downstream) {
      this.downstream = downstream;
   }

   public void drain() {
      this.handle(930698);
   }

   // Selects the operation from the remainder of the code
   @SuppressWarnings("unchecked")
   private Object handle(int code, Object... args) {
      int caseId = code % (0xbe4e639f ^ RandomSource.getFlagValue());
      Boolean result = null;
      FlowSubscription subscription;
      long amount;
      AtomicReference<T> reference;
      switch(caseId) {
      case 2:
         // A nonzero prior count means another thread is already draining; the increment tells
         // that thread to loop once more.
         if(this.getAndIncrement() != 0) {
            return result;
         }

         ValueObserver<? super T> observer = this.downstream;
         AtomicLong requestedCount = this.requested;
         AtomicReference<T> slot = this.latest;
         int missed = 1;

         do {
            long emitted = 0L;

            while(true) {
               long current = requestedCount.get();
               if(emitted == current) {
                  break;
               }

               boolean isDone = this.done;
               // Taking the value clears the slot, so each stored item is emitted at most once.
               T value = slot.getAndSet(null);
               boolean isEmpty;
               if(value == null) {
                  isEmpty = true;
               } else {
                  isEmpty = false;
               }

               // A set done flag with a value still present does not end the loop, so the final
               // item is delivered before completion.
               if(this.checkTerminated(isDone, isEmpty, observer, slot)) {
                  return result;
               }

               if(isEmpty) {
                  break;
               }

               observer.onNext(value);
               long carry = 1L;

               // adds one to emitted
               while(carry != 0L) {
                  long sum = emitted ^ carry;
                  carry = (emitted & carry) << 1;
                  emitted = sum;
               }
            }

            // When demand is used up, termination is checked with get, so a waiting value stays in
            // the slot for a later request.
            if(emitted == requestedCount.get()) {
               boolean finished = this.done;
               boolean empty = false;
               if(slot.get() == null) {
                  empty = true;
               }

               if(this.checkTerminated(finished, empty, observer, slot)) {
                  break;
               }
            }

            if(emitted != 0L) {
               // Subtracts the emitted count from outstanding demand once per pass rather than
               // once per item.
               SaturatingLongMath.produced(requestedCount, emitted);
            }

            // Subtracting the misses already handled leaves any requests that arrived meanwhile; a
            // nonzero remainder repeats the pass.
            missed = this.addAndGet(-missed);
         } while(missed != 0);

         return result;
      default:
         return null;
      case 7371:
         subscription = (FlowSubscription)args[0];
         if(SubscriptionHelper2.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // Unbounded upstream demand works here because surplus values just overwrite the slot.
            subscription.request(Long.MAX_VALUE);
         }

         return result;
      case 8312:
         amount = ((Long)args[0]).longValue();
         if(SubscriptionHelper2.validate(amount)) {
            SaturatingLongMath.addRequested(this.requested, amount);
            this.drain();
         }

         return result;
      case 989:
         if(!this.cancelled) {
            this.cancelled = true;
            this.upstream.cancel();
            // If no drain is running, the slot is cleared here; the counter is left raised, so no
            // drain loop starts afterward.
            if(this.getAndIncrement() == 0) {
               this.latest.lazySet(null);
            }
         }

         return result;
      case 7167:
         reference = this.latest;
         Object item = args[0];
         reference.lazySet((T)item);
         this.drain();
         return result;
      case 6890:
         this.done = true;
         this.drain();
         return result;
      case 7017:
         this.error = (Throwable)args[0];
         this.done = true;
         this.drain();
         return result;
      case 1:
         boolean isDone = ((Boolean)args[0]).booleanValue();
         boolean isEmpty = ((Boolean)args[1]).booleanValue();
         ValueObserver<?> target = (ValueObserver<?>)args[2];
         reference = (AtomicReference<T>)args[3];
         boolean terminated;
         // Cancellation ends the loop without signalling downstream and drops any stored value.
         if(this.cancelled) {
            reference.lazySet(null);
         } else if(isDone) {
            Throwable failure = this.error;
            if(failure != null) {
               reference.lazySet(null);
               target.onError(failure);
            } else if(isEmpty) {
               target.onComplete();
            } else {
               terminated = false;
               return Boolean.valueOf(terminated);
            }
         } else {
            terminated = false;
            return Boolean.valueOf(terminated);
         }

         terminated = true;
         return Boolean.valueOf(terminated);
      }
   }

   @Override
   public void cancel() {
      this.handle(784733);
   }

   @Override
   public void onComplete() {
      this.handle(1170260);
   }

   @Override
   public void onError(Throwable throwable) {
      this.handle(251937, new Object[]{throwable});
   }

   @Override
   public void onNext(T value) {
      this.handle(999093, new Object[]{value});
   }

   @Override
   public void onSubscribe(FlowSubscription subscription) {
      this.handle(742131, new Object[]{subscription});
   }

   @Override
   public void request(long amount) {
      this.handle(1134944, new Object[]{Long.valueOf(amount)});
   }

   public boolean checkTerminated(boolean isDone, boolean isEmpty, ValueObserver<?> observer, AtomicReference<T> reference) {
      return (Boolean)this.handle(820483, isDone, isEmpty, observer, reference);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }
}
