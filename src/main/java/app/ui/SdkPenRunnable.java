/*
 * A Runnable that calls SdkManager.h with the manager, pen and result callback it captured, so
 * that the call can run later or on another thread. It runs only when the dispatch code reduces to
 * its one case and otherwise does nothing.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.NovoPen;
import com.pelbera.digitalhealth.novopen.sdk.manager.SdkManager;

public final class SdkPenRunnable implements Runnable {
    public final SdkManager manager;
    public final NovoPen pen;
    public final ResultCallback callback;

    public SdkPenRunnable(SdkManager sdkManager, NovoPen novoPen, ResultCallback resultCallback) {
        this.manager = sdkManager;
        this.pen = novoPen;
        this.callback = resultCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        dispatchPrivate(669749);
    }

    private Object dispatchPrivate(int code, Object... vargs) {
        switch (code % (TransferEngine.nextInt3() ^ 0xbe4e639f)) {
            case 0x2111:
                    {
                        // h is static, so the manager is passed explicitly as its first argument.
                        SdkManager.h(this.manager, this.pen, this.callback);
                    }
                    return null;
            default:
                return null;
        }
    }


    public Object dispatch(int code, Object... vargs) {
        return dispatchPrivate(code, vargs);
    }
}
