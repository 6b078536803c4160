/*
 * Completion callback that passes on one terminal signal. Subscription handles it receives are
 * collected into a shared disposable group. The first completion or error, guarded by a shared
 * flag, disposes that group before going downstream. Every entry point goes through a keyed
 * switch.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletionObserver2 implements CompletionCallback {
   public final DisposableGroup upstream;
   public final AtomicBoolean done;
   public final CompletionCallback downstream;

   public CompletionObserver2(DisposableGroup upstream, AtomicBoolean done, CompletionCallback downstream) {
      this.upstream = upstream;
      this.done = done;
      this.downstream = downstream;
   }

   @Override
   public void onComplete() {
      dispatchPrivate(839618);
   }

   @Override
   public void onError(Throwable error) {
      dispatchPrivate(104985, error);
   }

   @Override
   public void onSubscribe(SubscriptionHandle d) {
      dispatchPrivate(533950, d);
   }

   @Override
   public Object dispatch(int key, Object... args) {
      return dispatchPrivate(key, args);
   }

   private Object dispatchPrivate(int key, Object... args) {
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 6890:
            // compareAndSet lets only the first terminal signal through; a later completion, or
            // one from another holder of the same flag, does nothing.
            if (done.compareAndSet(false, true)) {
               upstream.dispose();
               downstream.onComplete();
            }
            break;
         case 7017:
            Throwable t = (Throwable)args[0];
            if (done.compareAndSet(false, true)) {
               upstream.dispose();
               downstream.onError(t);
            } else {
               PenDispatcher.reportThrowable(t);
            }
            break;
         case 7372:
            SubscriptionHandle d = (SubscriptionHandle)args[0];
            // Added handles are disposed together with the rest of the group when a terminal
            // signal arrives.
            upstream.add(d);
      }

      return null;
   }
}
