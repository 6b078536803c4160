/*
 * Runs a delegate task on behalf of a thread-factory owner. When the owner's strict flag is set,
 * it first turns on Android StrictMode network detection for the current thread. Anything the task
 * throws goes to the owner's error handler.
 */
package app.ui;

import android.os.StrictMode;

public class StrictModeRunnable implements Runnable {
   public final Runnable delegate;
   public final NamedThreadFactory2 owner;

   public StrictModeRunnable(NamedThreadFactory2 owner, Runnable delegate) {
      this.owner = owner;
      this.delegate = delegate;
   }

   @Override
   public void run() {
      handle(1000391);
   }

   public Object dispatch(int tag$$, Object... $args) {
      return handle(tag$$, $args);
   }

   private Object handle(int tag$$, Object... $args) {
      switch (tag$$ % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 8465:
            if (this.owner.strict) {
               // penaltyDeath makes any network access on this thread crash the process, and the
               // policy stays on the thread after run returns.
               StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                     .detectNetwork()
                     .penaltyDeath()
                     .build());
            }
            try {
               this.delegate.run();
            } catch (Throwable t) {
               this.owner.handler.handleError(t);
            }
            break;
         default:
            break;
      }
      return null;
   }
}
