/*
 * Wraps a task for a SerialExecutor: running it executes the task, then sets the executor's
 * running field to false.
 */
package app.ui;

public final class ResetFlagRunnable implements Runnable {
   public final SerialExecutor guard;
   public final Runnable runnable;

   private Object dispatchRun(int id, Object... args) {
      int caseId = id % (0xbe4e639f ^ RandomSource.nextInt3());
      switch(caseId) {
         case 8465:
            SerialExecutor executor = this.guard;
            Runnable task = this.runnable;
            try {
               // An exception from the task still propagates after the finally block runs.
               task.run();
            } finally {
               // The flag is cleared even when the task throws.
               executor.running = false;
            }
            return null;
         default:
            return null;
      }
   }

   public ResetFlagRunnable(SerialExecutor guard, Runnable runnable) {
      this.guard = guard;
      this.runnable = runnable;
   }

   @Override
   public final void run() {
      this.dispatchRun(94187);
   }

   public Object dispatch(int id, Object... args) {
      return this.dispatchRun(id, args);
   }
}
