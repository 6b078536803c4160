/*
 * Subscriber that keeps only the most recent upstream value and hands it downstream on completion,
 * relaying errors and cancellation. Each callback sends a fixed code into handle, which switches
 * on the reduced code; codes without a case go to the superclass dispatch, already reduced. The
 * upstream subscription arrives through onSubscribe and is stored for later cancellation.
 */
package app.ui;

public final class CancellableSubscriber2<T> extends ValueQueueSubscriber<T> implements OnboardingAlertsObserver<T> {
   public FlowSubscription subscription;

   public CancellableSubscriber2(ValueObserver<? super T> downstream) {
      super(downstream);
   }

   // Routes an operation code to its case; unknown codes go to the superclass with the reduced code.
   private Object handle(int code, Object... args) {
      int key = code % (0xbe4e639f ^ RandomSource.nextInt3());
      switch(key) {
      case 989:
         // Both sides are cancelled: the inherited state and the upstream subscription, which
         // exists only after onSubscribe has stored it.
         super.cancel();
         this.subscription.cancel();
         return null;
      case 6890:
         // On completion a held value takes precedence: it goes to offerValue and this case
         // returns without calling downstream.onComplete itself; with no value, downstream
         // completes empty.
         T value = this.pendingValue;
         if (value != null) {
            this.offerValue(value);
            return null;
         }

         this.downstream.onComplete();
         return null;
      case 7017:
         Throwable error = (Throwable)args[0];
         // Clearing the held value before signalling means the error case delivers no stored
         // value.
         this.pendingValue = null;
         this.downstream.onError(error);
         return null;
      case 7167:
         // Each new value overwrites the previous one; for example values 1, 2, 3 leave only 3
         // held.
         this.pendingValue = (T)args[0];
         return null;
      case 7371:
         FlowSubscription incoming = (FlowSubscription)args[0];
         // validate decides whether the incoming subscription is accepted against the current one;
         // only then is it stored and downstream told.
         if (SubscriptionHelper2.validate(this.subscription, incoming)) {
            this.subscription = incoming;
            this.downstream.onSubscribe(this);
            // Long.MAX_VALUE asks for unbounded demand, since only the last value is kept anyway.
            incoming.request(9223372036854775807L);
         }

         return null;
      default:
         return super.dispatch(key, args);
      }
   }

   @Override
   public void cancel() {
      this.handle(319385);
   }

   @Override
   public void onComplete() {
      this.handle(986570);
   }

   @Override
   public void onError(Throwable error) {
      this.handle(607071, error);
   }

   @Override
   public void onNext(T value) {
      this.handle(203103, value);
   }

   @Override
   public void onSubscribe(FlowSubscription subscription) {
      this.handle(154323, subscription);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }
}
