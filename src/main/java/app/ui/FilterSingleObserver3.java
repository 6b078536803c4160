/*
 * Turns an item stream into one Boolean. The first item the predicate accepts yields TRUE and
 * cancels the upstream, completion without a match yields FALSE, and an error is passed on. The
 * done flag lets the callback get at most one result; after that, items are ignored and errors go
 * to PenDispatcher.reportThrowable. This observer is itself the handle given to
 * callback.onSubscribe, and its dispose and isDisposed delegate to the stored upstream.
 */
package app.ui;

public final class FilterSingleObserver3<T> implements ReactiveObserver<T>, SubscriptionHandle {
   public final ItemPredicate<? super T> predicate;
   public final SingleCallback<? super Boolean> callback;
   public SubscriptionHandle upstream;
   public boolean done;

   public FilterSingleObserver3(SingleCallback<? super Boolean> callback, ItemPredicate<? super T> predicate) {
      this.callback = callback;
      this.predicate = predicate;
   }

   // Routes every entry point below to its case by the call key
   public Object dispatch(int key, Object... args) {
      Boolean result = null;
      switch (key % (0xbe4e639f ^ DispatchKey.value())) {
      case 1705:
         this.upstream.dispose();
         break;
      case 5967:
         result = this.upstream.isDisposed();
         break;
      case 6890:
         // Completion reports FALSE only if no match or error came first.
         if (!this.done) {
            this.done = true;
            this.callback.onSuccess(Boolean.FALSE);
         }
         break;
      case 7017: {
         Throwable error = (Throwable)args[0];
         if (this.done) {
            PenDispatcher.reportThrowable(error);
            break;
         }

         this.done = true;
         this.callback.onError(error);
         break;
      }
      case 7167: {
         Object value = args[0];
         if (this.done) {
            break;
         }

         try {
            if (!this.predicate.test((T)value)) {
               break;
            }
         } catch (Throwable error) {
            UnexpectedExceptions.throwIfFatal(error);
            this.upstream.dispose();
            this.onError(error);
            break;
         }

         // done is set before the upstream is cancelled, so items arriving while it is disposed
         // are dropped.
         this.done = true;
         this.upstream.dispose();
         this.callback.onSuccess(Boolean.TRUE);
         break;
      }
      case 7372: {
         SubscriptionHandle handle = (SubscriptionHandle)args[0];
         // The handle is kept, and this observer announced downstream, only when
         // DisposableHelper.validate accepts it against the current upstream.
         if (DisposableHelper.validate(this.upstream, handle)) {
            this.upstream = handle;
            this.callback.onSubscribe(this);
         }
         break;
      }
      default:
         return null;
      }

      return result;
   }

   public Object dispatchCall(int key, Object... args) {
      return this.dispatch(key, args);
   }

   @Override
   public void dispose() {
      this.dispatch(442561);
   }

   @Override
   public boolean isDisposed() {
      return (Boolean)this.dispatch(1169337);
   }

   @Override
   public void onComplete() {
      this.dispatch(692666);
   }

   @Override
   public void onError(Throwable error) {
      this.dispatch(1145895, error);
   }

   @Override
   public void onNext(T value) {
      this.dispatch(1170537, value);
   }

   @Override
   public void onSubscribe(SubscriptionHandle handle) {
      this.dispatch(68602, handle);
   }
}
