/*
 * Runnable that, when run, passes its SdkManager and ResultCallback to the static
 * SdkManager.onDiscoveredDevicesChanged. run hands a fixed call code to handle, and dispatch
 * exposes handle for any code.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.manager.SdkManager;

public final class SdkCallbackRunnable implements Runnable {
    public final SdkManager manager;
    public final ResultCallback callback;

    public SdkCallbackRunnable(SdkManager sdkManager, ResultCallback resultCallback) {
        this.manager = sdkManager;
        this.callback = resultCallback;
    }

    // The call code is reduced by a runtime key before it selects a case.
    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465:
                // Both values were captured at construction, and neither is checked for null here.
                SdkManager.onDiscoveredDevicesChanged(this.manager, this.callback);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        handle(522797);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
