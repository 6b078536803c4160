/*
 * A Runnable that, when run, passes its listener and pen to SdkManager.c through handle. handle
 * makes that call only when the call code's remainder modulo a value built from
 * RandomSource.nextInt3() matches its one case. It returns null either way.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.NovoPen;
import com.pelbera.digitalhealth.novopen.sdk.manager.SdkManager;

public final class PenConnectTask implements Runnable {

    public final PenResultListener listener;

    public final NovoPen pen;

    @SuppressWarnings("SameParameterValue")
    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465:
                SdkManager.c(listener, pen);
                return null;
        }
        return null;
    }

    @Override
    public final void run() {
        handle(645257);
    }

    public PenConnectTask(PenResultListener listener, NovoPen pen) {
        this.listener = listener;
        this.pen = pen;
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
