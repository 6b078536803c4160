/*
 * A Runnable that passes its stored ResultCallback and CardException to SdkManager.k, through
 * dispatch case 8465. Other remainders do nothing. Both references are final, so every run repeats
 * the same call with the same two arguments.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.manager.SdkManager;

public final class SdkInitTask implements Runnable {
    public final ResultCallback sdkManagerHolder;

    public final CardException cardException;

    public SdkInitTask(ResultCallback sdkManagerHolder, CardException cardException) {
        this.sdkManagerHolder = sdkManagerHolder;
        this.cardException = cardException;
    }

    @Override
    public final void run() {
        dispatch(94187);
    }

    public Object dispatch(int a, Object... p) {
        switch (a % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465:
                SdkManager.k(sdkManagerHolder, cardException);
                break;
        }
        return null;
    }
}
