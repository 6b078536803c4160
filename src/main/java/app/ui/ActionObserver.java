/*
 * Wraps a single-result callback so a given action runs after the downstream has received the
 * success value or the error. onSubscribe stores the upstream handle and passes this wrapper
 * downstream, so dispose and isDisposed reach the upstream through it.
 */
package app.ui;

public final class ActionObserver<T> implements SingleCallback<T>, SubscriptionHandle {
   public final SingleCallback<? super T> downstream;
   public final Task2 action;
   public SubscriptionHandle upstream;

   public ActionObserver(SingleCallback<? super T> actual, Task2 action) {
      this.downstream = actual;
      this.action = action;
   }

   public void onSubscribe(SubscriptionHandle d) {
      if (DisposableValidator.validate(this.upstream, d)) {
         this.upstream = d;
         this.downstream.onSubscribe(this);
      }

   }

   public void onSuccess(T t) {
      this.downstream.onSuccess(t);
      this.doAfter();
   }

   public void onError(Throwable e) {
      this.downstream.onError(e);
      this.doAfter();
   }

   /**
    * The action runs only after the downstream call returns; any throwable it raises goes to
    * UnexpectedExceptions.propagate, then to PenDispatcher.reportThrowable.
    */
   private void doAfter() {
      try {
         this.action.run();
      } catch (Throwable ex) {
         UnexpectedExceptions.propagate(ex);
         PenDispatcher.reportThrowable(ex);
      }

   }

   /**
    * upstream is set only in onSubscribe, so calling this earlier hits a null field.
    */
   public void dispose() {
      this.upstream.dispose();
   }

   public boolean isDisposed() {
      return this.upstream.isDisposed();
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return null;
   }
}
