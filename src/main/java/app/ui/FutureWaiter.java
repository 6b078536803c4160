/*
 * A task that blocks until a stored Future completes and discards its result. Any exception from
 * get, checked or not, is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import java.util.concurrent.Future;

public final class FutureWaiter implements Task2 {
   public final Future<?> future;

   public FutureWaiter(Future<?> future) {
      this.future = future;
   }

   // Selects the operation by its code; checked exceptions pass through unwrapped.
   private Object dispatch(int code, Object... args) {
      try {
         switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 8465:
            // This case has no break, so once get returns, control falls into default and returns
            // null.
            this.future.get();
         default:
            return null;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void run() {
      this.dispatch(20711);
   }

   public Object dispatchPublic(int code, Object... args) {
      return this.dispatch(code, args);
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked and erased at runtime, so the original Throwable leaves without
      // being wrapped.
      throw (T) thrown;
   }
}
