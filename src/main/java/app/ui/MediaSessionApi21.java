/*
 * Static API 21 helpers for a platform MediaSession passed as a plain Object. One wraps a
 * MediaTarget in a MediaCallbackAdapter. One copies a list into platform queue items and sets it
 * on the session. One checks reflectively whether the session's mCallback field holds a value.
 */
package app.ui;

import android.media.session.MediaSession;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RequiresApi(21)
public class MediaSessionApi21 {
    public static final String TAG = "MediaSessionCompatApi21";

    public static Object createCallback(MediaTarget callback) {
        return new MediaCallbackAdapter<>(callback);
    }

    public static void setQueue(Object sessionObj, List<Object> queue) {
        List<MediaSession.QueueItem> platformQueue;
        // A null queue clears the session queue instead of being copied.
        if (queue == null) {
            ((MediaSession) sessionObj).setQueue(null);
            return;
        }
        platformQueue = new ArrayList<>();
        for (Object item : queue) {
            // Each element must already be a MediaSession.QueueItem, or the cast throws
            // ClassCastException.
            platformQueue.add((MediaSession.QueueItem) item);
        }
        ((MediaSession) sessionObj).setQueue(platformQueue);
    }

    public static boolean hasCallback(Object sessionObj) {
        // A missing field or denied access falls through to return false, so false also covers a
        // check that could not be made.
        try {
            Field callbackField = sessionObj.getClass().getDeclaredField("mCallback");
            if (callbackField != null) {
                callbackField.setAccessible(true);
                if (callbackField.get(sessionObj) != null) {
                    return true;
                }
                return false;
            }
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e2) {
        }
        return false;
    }
}
