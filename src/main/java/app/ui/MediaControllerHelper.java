/*
 * Static helpers that take untyped objects, cast them to platform media-session types, and read a
 * controller's queue and transport controls or build a controller from a session token.
 */
package app.ui;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(21)
public class MediaControllerHelper {
    /**
     * The argument must be a MediaController, or the cast throws ClassCastException.
     */
    public static List<Object> getQueueItems(Object mediaControllerObj) {
        MediaController controller = (MediaController) mediaControllerObj;

        List<MediaSession.QueueItem> queue = controller.getQueue();
        // A null queue stays null, and a present queue is returned as a new ArrayList.
        return queue == null ? null : new ArrayList<>(queue);
    }

    public static Object getTransportControls(Object mediaControllerObj) {
        MediaController controller = (MediaController) mediaControllerObj;
        return controller.getTransportControls();
    }

    public static Object createController(Context context, Object tokenObj) {
        MediaSession.Token token = (MediaSession.Token) tokenObj;
        return new MediaController(context, token);
    }
}
