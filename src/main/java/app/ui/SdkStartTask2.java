/*
 * Runnable that passes the captured SdkManager and ResultCallback to the static SdkManager.g when
 * run. run hands a fixed selector to handle, and its remainder against a runtime-derived divisor
 * must hit the single case for the call to happen.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.manager.SdkManager;

public final class SdkStartTask2 implements Runnable {
    public final ResultCallback callback;
    public final SdkManager manager;

    public SdkStartTask2(SdkManager sdkManager, ResultCallback resultCallback) {
        this.manager = sdkManager;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        handle(20711);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 8465:
                SdkManager.g(this.manager, this.callback);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
