/*
 * Base for media session callbacks that reaches its session only through a WeakReference and posts
 * through a handler bound to a given Looper. attach must run before onRemoteUserInfo, because that
 * method dereferences both callbackHandler and sessionRef. For a pending event, onRemoteUserInfo
 * clears the flag and drops queued message 1. It then reads the session's playback state and sets
 * the remote user, resetting it to null afterwards.
 */
package app.ui;

import android.os.Handler;

import androidx.media.MediaSessionManager;

import java.lang.ref.WeakReference;

public abstract class SessionCallbackBase {
    public boolean pending;
    public final Object callbackStub;
    public WeakReference<MediaSessionBridge> sessionRef;
    public EventLabelField callbackHandler = null;

    public SessionCallbackBase() {
        WeakCallback weakCallback =
            new WeakCallback(this);
        this.callbackStub = new StringDecoder3<>(weakCallback);
    }


    public void onRemoteUserInfo(MediaSessionManager.RemoteUserInfo info) {
        // Acts once per pending event; the flag is cleared before any other work, so a repeated
        // call returns immediately.
        if (!pending) {
            return;
        }
        pending = false;
        callbackHandler.removeMessages(1);

        MediaSessionBridge session = sessionRef.get();
        // The session may have been garbage-collected since attach, in which case nothing further
        // happens.
        if (session == null) {
            return;
        }
        final PlaybackState3 playbackInfo = session.getPlaybackState();
        // Missing playback state counts as no actions and not playing; playing means a playState
        // of 3.
        final long vol = playbackInfo == null ? 0 : playbackInfo.actions;
        boolean playing =
                playbackInfo != null && playbackInfo.playState == 3;
        boolean transportControlEnabled = (vol & 0x204L) != 0;
        boolean volAdjustmentEnabled = (vol + 514L - (vol | 0x202L)) != 0;
        session.setRemoteUser(info);

        session.setRemoteUser(null);
    }

    @Deprecated
    public void onLegacyEvent(int value) {
    }


    public void attach(MediaSessionBridge session, Handler handler) {
        sessionRef = new WeakReference<MediaSessionBridge>(session);
        // Re-attaching removes everything queued on the previous handler before replacing it.
        if (callbackHandler != null) {
            callbackHandler.removeCallbacksAndMessages(null);
        }
        callbackHandler = new EventLabelField(this, handler.getLooper());
    }
}
