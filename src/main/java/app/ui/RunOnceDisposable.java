/*
 * Sits between an upstream completable source and a downstream observer, and runs a task once
 * after completion, error or disposal, whichever happens first. The AtomicInteger state goes from
 * 0 to 1 in clearState, so later triggers skip the task. Terminal signals reach downstream before
 * the task runs. Disposal cancels upstream first and then runs the task.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class RunOnceDisposable extends AtomicInteger implements CompletableObserver, SubscriptionHandle {
   public final CompletableObserver downstream;
   public final Task2 task;
   public SubscriptionHandle upstream;

   public RunOnceDisposable(CompletableObserver downstream, Task2 task) {
      this.downstream = downstream;
      this.task = task;
   }

   // Runs the task at most once.
   public void clearState() {
      // compareAndSet lets only the first caller, across threads, see 0 and run the task.
      if (this.compareAndSet(0, 1)) {
         try {
            this.task.run();
         } catch (Throwable error) {
            // A throwing task is logged and reported instead of rethrown, so the downstream signal
            // that was already delivered is not affected.
            UnexpectedExceptions.logUnexpected(error);
            PenDispatcher.reportThrowable(error);
         }
      }
   }

   @Override
   public void dispose() {
      // upstream is set only in onSubscribe, so calling dispose or isDisposed before a
      // subscription arrives throws NullPointerException.
      this.upstream.dispose();
      this.clearState();
   }

   @Override
   public Object dispatch(int i, Object... args) {
      switch (i % (0xbe4e639f ^ DispatchKey.value())) {
         case 1:
            this.clearState();
            return null;
         case 1705:
            this.dispose();
            return null;
         case 5967:
            return this.isDisposed();
         case 6890:
            this.onComplete();
            return null;
         case 7017:
            this.onError((Throwable) args[0]);
            return null;
         case 7372:
            this.onSubscribe((SubscriptionHandle) args[0]);
            return null;
         default:
            return null;
      }
   }

   @Override
   public boolean isDisposed() {
      return this.upstream.isDisposed();
   }

   @Override
   public void onComplete() {
      this.downstream.onComplete();
      this.clearState();
   }

   @Override
   public void onError(Throwable error) {
      this.downstream.onError(error);
      this.clearState();
   }

   @Override
   public void onSubscribe(SubscriptionHandle handle) {
      // The handle is stored only when validate accepts it. Downstream receives this wrapper
      // instead of the raw handle, so disposing from downstream also runs the task.
      if(DisposableHelper.validate(this.upstream, handle)) {
         this.upstream = handle;
         this.downstream.onSubscribe(this);
      }

   }
}
