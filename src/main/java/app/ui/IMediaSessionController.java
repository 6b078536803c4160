/*
 * Declares the operations a client can call on a media session through a Binder interface. They
 * cover reading session state (metadata, playback state, queue, repeat mode, flags); transport
 * commands such as play, pause, seek and skip; preparing or playing by media id, URI or search;
 * adjusting volume; and registering callbacks. It extends IInterface, so each implementation is
 * backed by a Binder. Every method declares RemoteException, because the call may cross processes
 * and fail when the remote side is gone.
 */
package app.ui;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.KeyEvent;

import java.util.List;

/**
 * Remote interface for controlling a media session.
 */
public interface IMediaSessionController extends IInterface {
    Bundle getExtras() throws RemoteException;

    String getPackageName() throws RemoteException;

    String getTag() throws RemoteException;

    void pause() throws RemoteException;

    void rewind() throws RemoteException;

    void stop() throws RemoteException;

    List<QueueItem> getQueue() throws RemoteException;

    boolean isTransportControlEnabled() throws RemoteException;

    /**
     * Two callback types are supported: a MediaCallback, registered here and removed with
     * unregisterMediaCallback, and an EventCallback, added through addCallback or addCallbackAt
     * and removed with unregisterCallback.
     */
    void registerMediaCallback(MediaCallback callback) throws RemoteException;

    void prepare() throws RemoteException;

    void customAction(String action, Bundle args) throws RemoteException;

    CharSequence getQueueTitle() throws RemoteException;

    void play() throws RemoteException;

    boolean isSessionReady() throws RemoteException;

    void adjustVolume(Reading direction) throws RemoteException;

    void addCallback(EventCallback callback) throws RemoteException;

    void setShuffleEnabled(boolean preQLSearchTerm) throws RemoteException;

    void unregisterMediaCallback(MediaCallback callback) throws RemoteException;

    boolean dispatchMediaButtonEvent(KeyEvent keyEvent) throws RemoteException;

    /**
     * Same as adjustVolume but also carries an extras Bundle.
     */
    void adjustVolumeWithExtras(Reading direction, Bundle extras) throws RemoteException;

    PendingIntent getSessionActivity() throws RemoteException;

    void setRepeatMode(int resourceId) throws RemoteException;

    void seekTo(long storedTokenLength) throws RemoteException;

    void skipToNext() throws RemoteException;

    void playFromMediaId(String strMediaId, Bundle extras) throws RemoteException;

    boolean isPlaying() throws RemoteException;

    void setVolumeTo(long value) throws RemoteException;

    SavedState getMetadata() throws RemoteException;

    PlaybackState3 getPlaybackState() throws RemoteException;

    void playFromUri(Uri targetPackageName, Bundle causeIfPreql) throws RemoteException;

    void prepareFromUri(Uri targetPackageName, Bundle presql) throws RemoteException;

    /**
     * The method returns void, so any reply to the command comes back through the
     * ResultReceiverParcel.
     */
    void sendCommand(String targetPackageName, Bundle preql, ResultReceiverParcel result) throws RemoteException;

    int getRatingType() throws RemoteException;

    /**
     * Like addCallback, but also passes an int alongside the callback.
     */
    void addCallbackAt(EventCallback cb, int build) throws RemoteException;

    void skipToPrevious() throws RemoteException;

    int getVolumeControl() throws RemoteException;

    void playFromSearch(String strSearchTerm, Bundle extras) throws RemoteException;

    void fastForward() throws RemoteException;

    void prepareFromMediaId(String strMediaId, Bundle strMediaId0) throws RemoteException;

    void setPlaybackSpeed(int resourceId) throws RemoteException;

    void adjustStreamVolume(int direction, int flags, String packageName) throws RemoteException;

    void setCaptioningEnabled(boolean enabled) throws RemoteException;

    int getRepeatMode() throws RemoteException;

    long getFlags() throws RemoteException;

    void setStreamVolume(int index, int flags, String strTrimmedStringText) throws RemoteException;

    void setRating(int storedTokenLength) throws RemoteException;

    void prepareFromSearch(String targetPackageName, Bundle presql) throws RemoteException;

    FsmManager getSessionInfo() throws RemoteException;

    void unregisterCallback(EventCallback callback) throws RemoteException;

}
