/*
 * Relays items from an upstream source to a ValueObserver and keeps the downstream's outstanding
 * demand in the inherited AtomicLong value. On subscription it gives itself to the downstream as
 * the subscription and requests everything from upstream, so items can arrive before the
 * downstream has asked for them. An item that arrives while the tracked demand is zero becomes an
 * error instead of being queued. The done flag makes the first terminal signal final: later items
 * are dropped, a second completion is ignored and later errors go to
 * PenDispatcher.reportThrowable.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureErrorSubscriber<T> extends AtomicLong implements Subscriber4<T>, FlowSubscription {
   public final ValueObserver<? super T> downstream;
   public boolean done;
   public FlowSubscription upstream;

   private Object handle(int n, Object... args) {
      boolean bl;
      switch (n % (RandomSource.nextInt3() ^ 0xBE4E639F)) {
         case 989: {
            this.upstream.cancel();
            return null;
         }
         case 6890: {
            if (!this.done) {
               this.done = true;
               this.downstream.onComplete();
            }
            return null;
         }
         case 7017: {
            Throwable error = (Throwable)args[0];
            bl = this.done;
            if (!bl) {
               this.done = true;
               this.downstream.onError(error);
            } else {
               PenDispatcher.reportThrowable(error);
            }
            return null;
         }
         case 7167: {
            Object value = args[0];
            bl = this.done;
            if (bl) {
               return null;
            }
            // A count of zero means the downstream has requested nothing, so the item cannot be
            // delivered.
            if (this.get() != 0L) {
               this.downstream.onNext((T)value);
               SaturatingLongMath.addRequested((AtomicLong)this, 1L);
               return null;
            }
            // The item is discarded and the stream ends through the normal error path, which also
            // sets done.
            this.onError(new BindingRuntimeException(PhotoPickerScreen.decodeString("", (short)(((n = HashConstants.getHash()) | 0x4A1C) & (~n | ~0x4A1C)))));
            return null;
         }
         case 7371: {
            FlowSubscription subscription = (FlowSubscription)args[0];
            if (SubscriptionHelper2.validate(this.upstream, subscription)) {
               this.upstream = subscription;
               this.downstream.onSubscribe((FlowSubscription)this);
               // Upstream gets an unbounded request, so pacing toward the downstream rests only on
               // the local demand count.
               subscription.request(Long.MAX_VALUE);
            }
            return null;
         }
         case 8312: {
            long l = (Long)args[0];
            // An amount the validator rejects adds nothing to the demand.
            bl = SubscriptionHelper2.validate(l);
            if (!bl) {
               return null;
            }
            SaturatingLongMath.addRequestedLong(this, l);
            return null;
         }
         default:
            return null;
      }
   }

   @Override
   public void cancel() {
      this.handle(1066391, new Object[0]);
   }

   @Override
   public Object dispatch(int n, Object ... args) {
      return this.handle(n, args);
   }

   public BackpressureErrorSubscriber(ValueObserver<? super T> valueObserver) {
      this.downstream = valueObserver;
   }

   @Override
   public void onComplete() {
      this.handle(313040, new Object[0]);
   }

   @Override
   public void onError(Throwable throwable) {
      this.handle(1109157, throwable);
   }

   @Override
   public void onNext(T t) {
      this.handle(1023585, t);
   }

   @Override
   public void onSubscribe(FlowSubscription flowSubscription) {
      this.handle(19617, flowSubscription);
   }

   @Override
   public void request(long l) {
      this.handle(498152, l);
   }
}
