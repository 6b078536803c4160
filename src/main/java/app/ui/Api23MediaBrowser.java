/*
 * Specializes the platform media browser for API 23. getItem asks the framework MediaBrowser
 * directly when no service binder wrapper is present, and otherwise defers to the parent
 * implementation.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(23)
public class Api23MediaBrowser extends PlatformMediaBrowser {
    public Api23MediaBrowser(Context context, ComponentName serviceComponent,
                          BrowserConnectionCallback callback, Bundle rootHints) {
        super(context, serviceComponent, callback, rootHints);
    }

    /**
     * When mServiceBinderWrapper is null, cb.observer must be a platform
     * MediaBrowser.ItemCallback, or the cast throws ClassCastException.
     */
    @Override
    public void getItem(@NonNull String mediaId, @NonNull ObserverHolder cb)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Without a service binder, ask the platform browser directly.
        if (mServiceBinderWrapper == null) {
            ((android.media.browse.MediaBrowser) mMediaBrowser).getItem(mediaId,
                                                                        (MediaBrowser.ItemCallback) cb.observer);
        } else {
            super.getItem(mediaId, cb);
        }
    }
}
