/*
 * Collects every upstream item into one container and emits that container once, as a single
 * success. onSubscribe requests Long.MAX_VALUE items, each item is passed with the container to
 * collector, and completion hands the container downstream. The done flag turns any event after
 * the first terminal event into a no-op or a global report. Setting upstream to CANCELLED marks
 * both termination and disposal, and isDisposed reads exactly that.
 */
package app.ui;

public final class CollectObserver<T, U> implements OnboardingAlertsObserver<T>, SubscriptionHandle {
   public final TwoArgConsumer<? super U, ? super T> collector;
   /**
    * The same instance is changed by collector and finally emitted; the field is never replaced.
    */
   public final U initialValue;
   public boolean done;
   public final SingleCallback<? super U> downstream;
   public FlowSubscription upstream;

   public CollectObserver(SingleCallback<? super U> downstream, U initialValue, TwoArgConsumer<? super U, ? super T> collector) {
      super();
      this.downstream = downstream;
      this.collector = collector;
      this.initialValue = initialValue;
   }

   // The operation is selected by the remainder of the opcode.
   private Object handleCall(final int n, final Object... array) {
      switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
         default:
            return null;
         case 7371:
            final FlowSubscription flowSubscription2 = (FlowSubscription)array[0];
            // A subscription is stored only if it passes validate against the current upstream.
            if (SubscriptionHelper2.validate(this.upstream, flowSubscription2)) {
               this.upstream = flowSubscription2;
               // Downstream gets its handle before any item is requested; the request is unbounded
               // because the single result needs every item.
               this.downstream.onSubscribe(this);
               flowSubscription2.request(Long.MAX_VALUE);
            }
            return null;
         case 7167:
            final Object o = array[0];
            // Items that arrive after a terminal event are dropped.
            if (this.done) {
               return null;
            }
            try {
               this.collector.accept(this.initialValue, (T)o);
               return null;
            }
            catch (final Throwable e) {
               UnexpectedExceptions.wrapAsRuntime(e);
               // If collector throws, the upstream is cancelled and the error goes through this
               // observer's own onError. That sets done, so later items are ignored.
               this.upstream.cancel();
               this.onError(e);
               return null;
            }
         case 7017:
            final Throwable t = (Throwable)array[0];
            if (this.done) {
               // An error that arrives after termination goes to the global reporter, not
               // downstream.
               PenDispatcher.reportThrowable(t);
               return null;
            }
            this.done = true;
            this.upstream = SubscriptionHelper2.CANCELLED;
            this.downstream.onError(t);
            return null;
         case 6890:
            if (this.done) {
               return null;
            }
            this.done = true;
            this.upstream = SubscriptionHelper2.CANCELLED;
            // With an empty source, downstream receives initialValue untouched.
            this.downstream.onSuccess(this.initialValue);
            return null;
         case 5967:
            return this.upstream == SubscriptionHelper2.CANCELLED;
         case 1705:
            this.upstream.cancel();
            this.upstream = SubscriptionHelper2.CANCELLED;
            return null;
      }
   }

   @Override
   public void dispose() {
      this.handleCall(577267);
   }

   @Override
   public boolean isDisposed() {
      return (boolean)this.handleCall(679497);
   }

   @Override
   public void onComplete() {
      this.handleCall(80366);
   }

   @Override
   public void onError(Throwable e) {
      this.handleCall(1145895, e);
   }

   @Override
   public void onNext(T value) {
      this.handleCall(545991, value);
   }

   @Override
   public void onSubscribe(FlowSubscription subscription) {
      this.handleCall(166569, subscription);
   }

   @Override
   public Object dispatch(final int n, final Object... array) {
      return this.handleCall(n, array);
   }
}
