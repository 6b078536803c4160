/*
 * A Runnable that captures a PenResultListener and a GridCell at construction. When run, it passes
 * both to the static SdkManager.f through dispatchRun with a fixed code; it returns nothing and
 * keeps no other state.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.manager.SdkManager;

public final class SdkInitRunnable2 implements Runnable {
    public final PenResultListener sdkManager;

    public final GridCell cell;

    public SdkInitRunnable2(PenResultListener sdkManager, GridCell cell) {
        this.sdkManager = sdkManager;
        this.cell = cell;
    }

    private Object dispatchRun(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465: {
                SdkManager.f(sdkManager, cell);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatchRun(743225);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchRun(code, args);
    }
}
