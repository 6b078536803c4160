/*
 * Receives a result bundle and reads its media_item parcelable when the result code is 0.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;

public class MediaResultReceiver extends CallbackReceiver {
    public final ObserverHolder callback;
    public final String mediaId;

    public MediaResultReceiver(String str, ObserverHolder observerHolder, Handler handler) {
        super(handler);
        this.mediaId = str;
        this.callback = observerHolder;
    }

    @Override
    public void onReceiveResult(int i, Bundle bundle) {
        BundleHelper.ensureClassLoader(bundle);
        // A nonzero code, a null bundle or a missing media_item key all return without reading
        // anything.
        if (i != 0 || bundle == null || !bundle.containsKey("media_item")) {
            return;
        }
        bundle.getParcelable("media_item");
    }
}
