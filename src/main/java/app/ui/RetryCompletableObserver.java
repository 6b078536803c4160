/*
 * A completable observer owned by a PredicateRetrySubscriber that keeps its upstream handle in the
 * AtomicReference it extends. On completion or error it removes itself from the parent's
 * subscriptions before forwarding the signal to the parent. Disposal and the disposed check both
 * act on that stored handle through DisposableHelper.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class RetryCompletableObserver extends AtomicReference<SubscriptionHandle> implements CompletableObserver, SubscriptionHandle {
   /**
    * A fixed value is needed because AtomicReference is Serializable.
    */
   public static final long serialVersionUID = 8606673141535671828L;
   public final PredicateRetrySubscriber parent;

   public RetryCompletableObserver(PredicateRetrySubscriber parent) {
      super();
      this.parent = parent;
   }

   private Object dispatch(int opcode, Object... args) {
      switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1705:
         DisposableHelper.dispose(this);
         break;
      case 5967:
         // Checks the stored handle, not this object itself.
         return DisposableHelper.isDisposed(this.get());
      case 6890:
         // The parent stops tracking this observer before completing.
         PredicateRetrySubscriber p1 = this.parent;
         p1.subscriptions.remove(this);
         p1.onComplete();
         break;
      case 7017:
         Object error = (Object) args[0];
         final Throwable throwable = (Throwable)error;
         PredicateRetrySubscriber p2 = this.parent;
         // Removing first means the parent no longer holds this finished observer when it handles
         // the error.
         p2.subscriptions.remove(this);
         p2.onError(throwable);
         break;
      case 7372:
         Object disposable = (Object) args[0];
         final SubscriptionHandle disposable2 = (SubscriptionHandle)disposable;
         // The upstream handle is stored in this reference, where dispose and isDisposed later
         // find it.
         DisposableHelper.setOnce(this, disposable2);
         break;
      }
      return null;
   }

   @Override
   public void dispose() {
      this.dispatch(148657);
   }

   @Override
   public boolean isDisposed() {
      return (Boolean) this.dispatch(1157091);
   }

   @Override
   public void onComplete() {
      this.dispatch(753896);
   }

   @Override
   public void onError(Throwable throwable) {
      this.dispatch(986697, throwable);
   }

   @Override
   public void onSubscribe(SubscriptionHandle disposable) {
      this.dispatch(656410, disposable);
   }

   @Override
   public Object dispatchEntry(int opcode, Object... args) {
      return this.dispatch(opcode, args);
   }
}
