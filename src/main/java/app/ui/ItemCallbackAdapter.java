/*
 * Bridges the platform MediaBrowser.ItemCallback to a ResultCallback2: errors pass through with
 * the item id, and a loaded item is serialized into a Parcel before being handed on.
 */
package app.ui;

import android.media.browse.MediaBrowser;
import android.os.Parcel;

import androidx.annotation.NonNull;

public class ItemCallbackAdapter<T extends ResultCallback2> extends MediaBrowser.ItemCallback {
    public final T callback;

    public ItemCallbackAdapter(T callback) {
        this.callback = callback;
    }

    @Override
    public void onError(@NonNull String itemId) {
        callback.onError(itemId);
    }

    @Override
    public void onItemLoaded(MediaBrowser.MediaItem item) {
        if (item == null) {
            // A missing item is reported as a null result rather than as an error.
            this.callback.onResult(null);
        } else {
            // Ownership of the obtained parcel passes to the callback; this method neither rewinds
            // nor recycles it after writing.
            Parcel parcel = Parcel.obtain();
            item.writeToParcel(parcel, 0);
            this.callback.onResult(parcel);
        }
    }
}
