/*
 * Declares what a media session controller exposes: adding and removing listeners, callback
 * registration, volume changes, media-button and custom-command dispatch, and reads of playback
 * state, queue, repeat and shuffle modes, extras, flags and the session token. It holds no state
 * or logic; behaviour comes from implementations.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.KeyEvent;

import java.util.List;

public interface MediaSessionController {
    void addListener(PlaybackListener listener);

    void addListenerAt(PlaybackListener listener, int i);

    void adjustVolume(int i, int i2);

    boolean dispatchMediaButtonEvent(KeyEvent keyEvent);

    long getActionMask();

    MediaSessionCallback2 getCallback();

    CharSequence getErrorMessage();

    Bundle getExtras();

    int getFlags();

    String getPackageName();

    PendingIntent getSessionActivity();

    PlaybackState3 getPlaybackState();

    List<QueueItemInfo> getQueueItems();

    int getRepeatMode();

    SavedState getSavedState();

    SessionDetails getSessionDetails();

    Object getToken();

    int getVolume();

    boolean isActive();

    boolean isShuffleEnabled();

    /**
     * Callbacks are keyed by the DeathWatcher instance, so the same instance must be passed to
     * unregisterCallback.
     */
    void registerCallback(DeathWatcher deathWatcher, Handler handler);

    void removeListener(PlaybackListener listener);

    /**
     * The ResultReceiver carries any reply to the named command and its bundle.
     */
    void sendCommand(String str, Bundle bundle, ResultReceiver resultReceiver);

    void setVolumeLevel(int i, int i2);

    void unregisterCallback(DeathWatcher deathWatcher);
}
