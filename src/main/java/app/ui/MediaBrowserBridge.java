/*
 * Static helpers over the framework MediaBrowser API from level 21. They take Object parameters
 * and cast them, so a MediaBrowser is required, subscribe2 also needs a
 * MediaBrowser.SubscriptionCallback, and anything else throws ClassCastException.
 */
package app.ui;

import android.media.browse.MediaBrowser;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class MediaBrowserBridge {

    public static final String NULL_MEDIA_ITEM = "android.support.v4.media.MediaBrowserCompat.NULL_MEDIA_ITEM";

    public static void unsubscribe2(final Object mediaBrowser, final String id) {
        ((MediaBrowser) mediaBrowser).unsubscribe(id);
    }

    public static void subscribe2(
            final Object mediaBrowser,
            final String id,
            final Object bridge) {
        ((MediaBrowser) mediaBrowser).subscribe(id, (MediaBrowser.SubscriptionCallback) bridge);
    }

    public static Object createAdapter(final ResultListener3 listener) {
        return new ChildrenSubscriptionAdapter<>(listener);
    }
}
