/*
 * Inner observer of a flat-map style subscriber that passes each success, completion or error to
 * the parent it was built with. The AtomicReference it extends holds its own upstream handle, so
 * it can be disposed by itself. Every public method calls handleCall with a fixed opcode, and the
 * remainder of that opcode picks the case body to run; a remainder with no matching case returns
 * null.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableObserver4 extends AtomicReference implements ResultObserver10, SubscriptionHandle {
   public static final long serialVersionUID = -502562646270949838L;
   /**
    * The parent owns the inner set, the error container, the wip counter and the drain loop, and
    * this observer only reports to it.
    */
   public final FlatMapSubscriber11 parent;

   public AtomicDisposableObserver4(FlatMapSubscriber11 parent) {
      super();
      this.parent = parent;
   }

   // The operation is selected by the remainder of the opcode.
   private Object handleCall(final int n, final Object... array) {
      switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
         default:
            return null;
         case 7383:
            final Object o = array[0];
            this.parent.innerNext(this, o);
            return null;
         case 7372:
            // The incoming handle is stored in this reference through setOnce.
            DisposableHelper.setOnce(this, (SubscriptionHandle)array[0]);
            return null;
         case 7017:
            final Throwable t = (Throwable)array[0];
            final FlatMapSubscriber11 parent = this.parent;
            // The failed inner is removed from the parent's inner set before either error mode is
            // applied.
            parent.inners.remove(this);
            // If the error container accepts the error and delayErrors is off, the whole stream is
            // cancelled. If delayErrors is on and maxConcurrency is bounded, one more upstream
            // item is requested to fill the freed slot. If the container does not accept the
            // error, the throwable goes to the global reporter instead.
            if (ExceptionHelper2.addThrowable(parent.errors, t)) {
               if (!parent.delayErrors) {
                  parent.upstream.cancel();
                  parent.inners.dispose();
               }
               else if (parent.maxConcurrency != Integer.MAX_VALUE) {
                  parent.upstream.request(1L);
               }
               // wip is decremented before drain runs, so the drain loop sees one fewer active
               // inner.
               parent.wip.decrementAndGet();
               parent.drain();
               return null;
            }
            PenDispatcher.reportThrowable(t);
            return null;
         case 6890:
            this.parent.innerComplete(this);
            return null;
         case 5967:
            // The disposed state is read from the handle held in this reference.
            return DisposableHelper.isDisposed((SubscriptionHandle)this.get());
         case 1705:
            DisposableHelper.dispose(this);
            return null;
      }
   }

   @Override
   public void dispose() {
      this.handleCall(552775);
   }

   @Override
   public boolean isDisposed() {
      return (boolean)this.handleCall(581529);
   }

   @Override
   public void onComplete() {
      this.handleCall(435500);
   }

   @Override
   public void onError(Throwable e) {
      this.handleCall(190707, e);
   }

   @Override
   public void onSubscribe(SubscriptionHandle handle) {
      this.handleCall(1121758, handle);
   }

   @Override
   public void onSuccess(Object value) {
      this.handleCall(680913, value);
   }

   @Override
   public Object dispatch(final int n, final Object... array) {
      return this.handleCall(n, array);
   }
}
