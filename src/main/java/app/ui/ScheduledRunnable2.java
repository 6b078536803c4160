/*
 * Holds a Runnable. schedule wraps it with the observer in a CompletingRunnable, hands that to the
 * given worker and returns the worker's handle. Keys other than the schedule case go to
 * AtomicDisposable4's dispatch.
 */
package app.ui;

public class ScheduledRunnable2 extends AtomicDisposable4 {
   public final Runnable runnable;

   public ScheduledRunnable2(Runnable run) {
      this.runnable = run;
   }

   private Object dispatchOp(int op, Object... args) {
      // The operation key is reduced by a runtime seed to select the case.
      int modulus = DispatchSeed.nextInt3() ^ 0xbe4e639f;
      int key = op % modulus;
      switch (key) {
         case 2:
            SchedulerWorker scheduler = (SchedulerWorker)args[0];
            CompletableObserver observer = (CompletableObserver)args[1];
            // The worker decides when the wrapped runnable runs, and the handle returned here
            // comes straight from its schedule call.
            return scheduler.schedule(new CompletingRunnable(this.runnable, observer));
         default:
            return super.dispatch(key, args);
      }
   }

   @Override
   public SubscriptionHandle schedule(SchedulerWorker scheduler, CompletableObserver observer) {
      return (SubscriptionHandle)dispatchOp(1138880, scheduler, observer);
   }

   @Override
   public Object dispatch(int op, Object... args) {
      return this.dispatchOp(op, args);
   }
}
