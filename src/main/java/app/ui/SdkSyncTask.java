/*
 * Runnable that, when run, passes its stored owner callback and entry list to SdkManager.l through
 * dispatch with a fixed id.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.manager.SdkManager;

import java.util.List;

public final class SdkSyncTask implements Runnable {
    public final ResultCallback owner;
    public final List entries;

    public SdkSyncTask(final ResultCallback owner, final List entries) {
        this.owner = owner;
        this.entries = entries;
    }

    @Override
    public final void run() {
        this.dispatch(1147343);
    }

    private Object dispatch(final int n, final Object... array) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465: {
                // Both values are fixed at construction; run returns nothing and discards this
                // case's null result.
                SdkManager.l(this.owner, this.entries);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object call(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
}
