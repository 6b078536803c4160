/*
 * Runnable that, when run, passes its stored ResultCallback to the static SdkManager method q and
 * returns nothing. run goes through dispatch, where a key outside the single case does nothing.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.manager.SdkManager;

public final class SdkShutdownTask implements Runnable {
   public final ResultCallback callback;

   public SdkShutdownTask(ResultCallback callback) {
      this.callback = callback;
   }

   // Routes every entry point below to its case by the call key
   private Object dispatch(int key, Object... args) {
      switch (key % (0xbe4e639f ^ DispatchKey.value())) {
      case 8465:
         SdkManager.q(this.callback);
         return null;
      default:
         return null;
      }
   }

   @Override
   public final void run() {
      this.dispatch(326861);
   }

   public Object dispatchCall(int key, Object... args) {
      return this.dispatch(key, args);
   }
}
