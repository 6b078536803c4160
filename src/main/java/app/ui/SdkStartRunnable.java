/*
 * Runnable that, when run, calls SdkManager.p with the ResultCallback captured at construction.
 * The call goes through dispatch with a fixed opcode, and an opcode that matches no case makes run
 * do nothing.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.manager.SdkManager;

public final class SdkStartRunnable implements Runnable {
    public final ResultCallback sdkHost;

    public SdkStartRunnable(ResultCallback sdkHost) {
        this.sdkHost = sdkHost;
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 8465: {
                SdkManager.p(this.sdkHost);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void run() {
        this.dispatch(510551, new Object[0]);
    }

    public Object dispatchEntry(int opcode, Object... args) {
        return this.dispatch(opcode, args);
    }
}
