/*
 * Forwards each position update from RemoteControlClient to the controller's sendMessage as
 * message 18, with both int arguments -1, the new position as the long argument, and no object.
 */
package app.ui;

import android.media.RemoteControlClient;

public class PlaybackPositionListener implements RemoteControlClient.OnPlaybackPositionUpdateListener {
    public final MediaButtonPlaybackController target;

    public PlaybackPositionListener(final MediaButtonPlaybackController target) {
        this.target = target;
    }

    @Override
    public void onPlaybackPositionUpdate(final long n) {
        this.target.sendMessage(18, -1, -1, n, null);
    }
}
