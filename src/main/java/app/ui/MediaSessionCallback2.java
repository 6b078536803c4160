/*
 * Abstract callback set for a media session. Subclasses receive playback, preparation, seeking,
 * queue navigation, reading, custom action, custom command and mode change events. Each callback
 * comes with the ids, URIs, search queries, positions or Bundle extras that belong to it. The
 * class holds no state of its own; its only shared member is the legacy stream type key constant.
 */
package app.ui;

import android.net.Uri;
import android.os.Bundle;

public abstract class MediaSessionCallback2 {
    /**
     * Bundle extra key string that names a legacy stream type.
     */
    public static final String LEGACY_STREAM_TYPE_KEY = "android.media.session.extra.LEGACY_STREAM_TYPE";

    public abstract void onAddReading(Reading reading);
    public abstract void onAction(String action, Bundle bundle);
    public abstract void onCustomAction(SessionAction sessionAction, Bundle bundle);
    public abstract void onCustomCommand(String command, Bundle bundle);
    public abstract void onFastForward();
    public abstract void onPause();
    public abstract void onPlay();
    public abstract void onPlayFromMediaId(String mediaId, Bundle bundle);
    public abstract void onPlayFromUri(Uri uri, Bundle bundle);
    public abstract void onPrepare();
    public abstract void onPrepareFromMediaId(String mediaId, Bundle bundle);
    public abstract void onPrepareFromSearch(String query, Bundle bundle);
    public abstract void onPrepareFromUri(Uri uri, Bundle bundle);
    public abstract void onRecordReading(Reading reading, Bundle bundle);
    public abstract void onRewind();
    public abstract void onSeekTo(long position);
    public abstract void onSkipToNext();
    public abstract void onSkipToPrevious();
    public abstract void onSkipToQueueItem(long id);
    public abstract void onStop();
    public abstract void setCaptioningEnabled(boolean enabled);
    public abstract void setMode(int mode);
    public abstract void setRepeatMode(int repeatMode);
}
