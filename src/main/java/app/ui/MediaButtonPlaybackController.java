/*
 * Drives a RemoteControlClient and AudioManager for media playback, falling back to
 * BasePlaybackController's media-button handling once direct registration fails. Register and
 * unregister both read one static flag, so a failure seen by one instance switches every later
 * instance and call to the base path. Playback updates extrapolate the reported position to the
 * current time before pushing it, and setting a callback installs or clears a position-update
 * listener bound to this controller.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.RequiresApi;

@RequiresApi(18)
public class MediaButtonPlaybackController extends BasePlaybackController {

    /**
     * Static, so it is shared by all instances; it only ever moves from true to false, and nothing
     * here resets it.
     */
    public static boolean mediaButtonSupported = true;

    public MediaButtonPlaybackController(Context context, String tag, ComponentName mediaButtonReceiver, PendingIntent mediaButtonPendingIntent) throws Throwable {
        super(context, tag, mediaButtonReceiver, mediaButtonPendingIntent);
    }

    @Override
    public void registerMediaButtonReceiver(PendingIntent mediaButtonPendingIntent, ComponentName mediaButtonReceiver) {
        if (mediaButtonSupported) {
            try {
                audioManager.registerMediaButtonEventReceiver(mediaButtonPendingIntent);
            } catch (NullPointerException ignored) {
                // Registration failed; use the base implementation from now on.
                mediaButtonSupported = false;
            }
        }

        // Checked again rather than using else, so a NullPointerException caught just above falls
        // through to the base registration in the same call.
        if (!mediaButtonSupported) {
            super.registerMediaButtonReceiver(mediaButtonPendingIntent, mediaButtonReceiver);
        }
    }

    @Override
    public void updatePlaybackState(PlaybackState3 playbackState) {
        // Holds the reported position, not a duration, despite the variable name.
        long duration = playbackState.getPositionMillis();
        float playbackSpeed = playbackState.speed;
        long updateTime = playbackState.updateTime;
        long currentTime = SystemClock.elapsedRealtime();
        // Extrapolation happens only for state 3 with a positive position; any other case sends
        // the reported position unchanged.
        if (playbackState.state == 3 && duration > 0L) {
            long timeDiff = 0L;
            if (updateTime > 0L) {
                // Example: updateTime 5000, now 7000 and speed 2.0 give 2000 scaled to 4000, so
                // position 10000 is sent as 14000.
                timeDiff = currentTime - updateTime;
                // Speed 1.0 needs no scaling, and a zero or negative speed leaves the elapsed time
                // unscaled.
                if (playbackSpeed > 0.0F && playbackSpeed != 1.0F) {
                    timeDiff = (long)((float)timeDiff * playbackSpeed);
                }
            }

            duration += timeDiff;
        }

        this.remoteControlClient.setPlaybackState(convertState(playbackState.state), duration, playbackSpeed);
    }

    @Override
    public void unregisterMediaButtonReceiver(PendingIntent mediaButtonPendingIntent, ComponentName mediaButtonReceiver) {
        // Unregisters on the same path that registration took, as long as the shared flag has not
        // changed in between.
        if (mediaButtonSupported) {
            audioManager.unregisterMediaButtonEventReceiver(mediaButtonPendingIntent);
        } else {
            super.unregisterMediaButtonReceiver(mediaButtonPendingIntent, mediaButtonReceiver);
        }
    }

    @Override
    public int getPlaybackActions(long actions) {
        // The base mapping runs first, and this override only ORs in bit 0x100 when that bit is
        // set in the input actions.
        int state = super.getPlaybackActions(actions);
        // Seek-to action flag
        if ((actions & 0x100L) != 0L) {
            state |= 0x100;
        }

        return state;
    }

    @Override
    public void setCallback(SessionCallbackBase callback, Handler handler) {
        // The base class stores the callback first, so the listener created below is attached to a
        // controller that already holds it.
        super.setCallback(callback, handler);

        // A null callback detaches the position listener, so the client stops delivering position
        // updates to this controller.
        if (callback == null) {
            this.remoteControlClient.setPlaybackPositionUpdateListener(null);
        } else {
            PlaybackPositionListener listener = new PlaybackPositionListener(this);
            this.remoteControlClient.setPlaybackPositionUpdateListener(listener);
        }
    }
}
