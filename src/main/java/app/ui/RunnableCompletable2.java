/*
 * Adapts a Task2 into a completable source that runs the task on subscribe, and into a Callable
 * that runs it directly.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class RunnableCompletable2<T> extends ActionConfig<T> implements Callable<T> {
   public final Task2 runnable;

   public RunnableCompletable2(Task2 runnable) {
      this.runnable = runnable;
   }

   @Override
   public void subscribeActual(ResultObserver10<? super T> sub) {
      // The handle goes to the subscriber before the task runs, so the subscriber can cancel first
      // and the task is then skipped.
      SubscriptionHandle d = TaskFactory.newHandle();
      sub.onSubscribe(d);
      if (!d.isDisposed()) {
         try {
            runnable.run();
         } catch (Throwable throwable) {
            UnexpectedExceptions.reportUnexpected(throwable);
            // A failure goes to the subscriber only if it is still subscribed; otherwise it goes
            // to the global reporter.
            if (!d.isDisposed()) {
               sub.onError(throwable);
            } else {
               PenDispatcher.reportThrowable(throwable);
            }

            // Returning here keeps onComplete from following onError.
            return;
         }

         if (!d.isDisposed()) {
            sub.onComplete();
         }
      }
   }

   @Override
   public T call() throws Exception {
      // Any exception from the task propagates to the caller, and success always yields null.
      runnable.run();
      return null;
   }
}
