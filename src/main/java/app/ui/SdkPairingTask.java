/*
 * Runnable that carries everything one NFC tag pass needs: the SDK manager, an id string, the tag,
 * a time provider, a result listener and an entry list. On run, it hands all of them to
 * SdkManager.processTag. Whichever thread calls run does the processing.
 */
package app.ui;

import android.nfc.Tag;

import com.pelbera.digitalhealth.novopen.sdk.manager.SdkManager;

import java.util.List;

public final class SdkPairingTask implements Runnable {
    /**
     * All fields are final and set once in the constructor, and processTag reads them on each run.
     */
    public final List entries;
    public final SdkManager manager;
    public final String id;
    public final Tag tag;
    public final TimeProvider timeProvider;
    public final PenResultListener listener;

    private Object route(int index, Object... args) {
        switch (index % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default:
                return null;
            case 0x2111:
                // processTag takes its arguments in the order manager, id, tag, listener, time
                // provider, entries, which differs from the constructor's order.
                SdkManager.processTag(this.manager, this.id, this.tag, this.listener, this.timeProvider, this.entries);
                return null;
        }
    }

    public SdkPairingTask(SdkManager sdkManager, String str, Tag tag, PenResultListener penResultListener, TimeProvider timeProvider, List list) {
        this.manager = sdkManager;
        this.id = str;
        this.tag = tag;
        this.listener = penResultListener;
        this.timeProvider = timeProvider;
        this.entries = list;
    }

    @Override
    public final void run() {
        this.route(0x58C4F);
    }

    public Object dispatch(int index, Object... args) {
        return this.route(index, args);
    }
}
