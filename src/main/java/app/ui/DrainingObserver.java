/*
 * Inner observer for a completable source that reports back to a MappingSubscriber parent. It
 * holds its own subscription handle as the atomic value. On error or completion it updates the
 * parent's shared error collector, done flag and queue, then either drains or shuts the parent
 * down.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class DrainingObserver extends AtomicReference<SubscriptionHandle> implements CompletableObserver {

   public static final long serialVersionUID = 5638352172918776687L;

   public final MappingSubscriber<?> parent;

   public DrainingObserver(MappingSubscriber<?> parent) {
      this.parent = parent;
   }

   @Override
   public void onSubscribe(SubscriptionHandle d) {
      DisposableHelper.replace(this, d);
   }

   @Override
   public void onError(Throwable e) {
      // When ExceptionHelper2.addThrowable returns false, the error goes to PenDispatcher.reportThrowable rather than to the
      // parent.
      if (ExceptionHelper2.addThrowable(parent.errors, e)) {
         if (parent.errorPolicy == ErrorPolicy.IMMEDIATE) {
            // Immediate mode: stop everything and report the collected error once.
            parent.disposed = true;
            parent.upstream.dispose();
            // terminate takes the collected error and marks the collector finished; if the result
            // is already TERMINATED, another path reported it and this path stays silent.
            Throwable terminal = ExceptionHelper2.terminate(parent.errors);
            if (terminal != ExceptionHelper2.TERMINATED) {
               parent.downstream.onError(terminal);
            }
            // Only the caller that moves the work counter from zero clears the queue, so a drain
            // loop that is already running is not disturbed.
            if (parent.getAndIncrement() == 0) {
               parent.queue.clear();
            }
         } else {
            parent.done = false;
            parent.drain();
         }
      } else {
         PenDispatcher.reportThrowable(e);
      }
   }

   @Override
   public void onComplete() {
      parent.done = false;
      parent.drain();
   }

   private Object dispatchInternal(int operation, Object... variables) {
      switch (operation % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 6890:
            onComplete();
            break;
         case 7017:
            onError((Throwable) variables[0]);
            break;
         case 7372:
            onSubscribe((SubscriptionHandle) variables[0]);
            break;
      }
      return null;
   }

   @Override
public Object dispatch(int operation, Object... args) {
      return this.dispatchInternal(operation, args);
   }
}
