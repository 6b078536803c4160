/*
 * Reduces a stream to one Boolean that tells whether any element passes the predicate. It answers
 * TRUE and cancels upstream at the first match, or FALSE if the source completes without one.
 * Every callback goes through dispatchCall, and the done flag keeps the downstream to at most one
 * onSuccess or onError. The upstream field also marks disposal once it holds
 * SubscriptionHelper2.CANCELLED.
 */
package app.ui;

public final class FilterSingleObserver2<T> implements Subscriber4<T>, SubscriptionHandle {
   public final SingleCallback<? super Boolean> downstream;
   public final ItemPredicate<? super T> predicate;
   public FlowSubscription upstream;
   /**
    * Set once a result has been sent. After that, elements are ignored and errors go to
    * PenDispatcher.reportThrowable instead of the downstream.
    */
   public boolean done;

   public FilterSingleObserver2(SingleCallback<? super Boolean> downstream, ItemPredicate<? super T> predicate) {
      this.downstream = downstream;
      this.predicate = predicate;
   }

   @SuppressWarnings("unchecked")
   private Object dispatchCall(int opcode, Object... args) {
      Boolean result = null;
      switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 1705:
            // Cancel first, then replace the reference, so isDisposed reports true and later
            // callbacks see the cancelled marker.
            this.upstream.cancel();
            this.upstream = SubscriptionHelper2.CANCELLED;
            break;
         case 5967:
            result = this.upstream == SubscriptionHelper2.CANCELLED;
            break;
         case 6890:
            if (this.done) {
               break;
            }

            this.done = true;
            // The source has already terminated, so there is nothing to cancel. Only the marker is
            // set before answering FALSE.
            this.upstream = SubscriptionHelper2.CANCELLED;
            this.downstream.onSuccess(Boolean.FALSE);
            break;
         case 7017:
            Throwable error = (Throwable) args[0];
            if (this.done) {
               PenDispatcher.reportThrowable(error);
               break;
            }

            this.done = true;
            this.upstream = SubscriptionHelper2.CANCELLED;
            this.downstream.onError(error);
            break;
         case 7167:
            Object element = (Object) args[0];
            if (this.done) {
               break;
            }

            boolean match;
            try {
               match = this.predicate.test((T) element);
            } catch (Throwable ex) {
               // Fatal errors are rethrown. Any other error cancels upstream and goes through this
               // object's own onError, which still forwards it because done is false here.
               UnexpectedExceptions.throwIfFatal(ex);
               this.upstream.cancel();
               this.upstream = SubscriptionHelper2.CANCELLED;
               this.onError(ex);
               break;
            }

            // Elements that don't match are dropped. No new request is needed because the
            // subscription asked for an unbounded amount.
            if (!match) {
               break;
            }

            this.done = true;
            this.upstream.cancel();
            this.upstream = SubscriptionHelper2.CANCELLED;
            this.downstream.onSuccess(Boolean.TRUE);
            break;
         case 7371:
            FlowSubscription subscription = (FlowSubscription) args[0];
            // validate refuses a second subscription. Only the first one is stored, announced
            // downstream and asked for Long.MAX_VALUE elements.
            if (SubscriptionHelper2.validate(this.upstream, subscription)) {
               this.upstream = subscription;
               this.downstream.onSubscribe(this);
               subscription.request(Long.MAX_VALUE);
            }
            break;
         default:
            return null;
      }

      return result;
   }

   @Override
   public void onSubscribe(FlowSubscription subscription) {
      this.dispatchCall(227799, subscription);
   }

   @Override
   public void onNext(T element) {
      this.dispatchCall(1170537, element);
   }

   @Override
   public void onError(Throwable throwable) {
      this.dispatchCall(949959, throwable);
   }

   @Override
   public void onComplete() {
      this.dispatchCall(1084538);
   }

   @Override
   public void dispose() {
      this.dispatchCall(650743);
   }

   @Override
   public boolean isDisposed() {
      return (Boolean)this.dispatchCall(973401);
   }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchCall(opcode, args);
    }
}
