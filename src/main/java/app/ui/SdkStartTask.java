/*
 * Runnable that hands its stored manager, pen and callback to SdkManager.a when run. run passes a
 * fixed code to handle, and only case 8465 of the reduced code makes that call; every other code
 * does nothing, and both paths return null.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.NovoPen;
import com.pelbera.digitalhealth.novopen.sdk.manager.SdkManager;

public final class SdkStartTask implements Runnable {
   public final SdkManager manager;
   public final NovoPen pen;
   public final ResultCallback callback;

   public SdkStartTask(SdkManager manager, NovoPen pen, ResultCallback callback) {
      this.manager = manager;
      this.pen = pen;
      this.callback = callback;
   }

   @Override
   public final void run() {
      this.handle(155417);
   }
   
    public Object dispatch(int op, Object... params) {
        return this.handle(op, params);
    }

    private Object handle(int op, Object... params) {
        switch (op % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 8465:
                SdkManager.a(this.manager, this.pen, this.callback);
                return null;
        }
        return null;
    }
}
