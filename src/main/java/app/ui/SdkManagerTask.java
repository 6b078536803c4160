package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.manager.SdkManager;

/**
 * Hands the given callback to {@link SdkManager} when run.
 */
public final class SdkManagerTask implements Runnable {
    public final ResultCallback manager;

    public SdkManagerTask(ResultCallback resultCallback) {
        this.manager = resultCallback;
    }

    @Override
    public final void run() {
        SdkManager.b(manager);
    }
}
