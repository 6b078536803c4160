/*
 * Session variant for API 23 and later that exposes its platform session wrapped as
 * TransportControlsApi23.
 */
package app.ui;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.RequiresApi;

@RequiresApi(android.os.Build.VERSION_CODES.M)
public class MarshmallowSession extends BaseSession {

    public MarshmallowSession(Context context, SessionCallback callback) throws RemoteException {
        super(context, callback);
    }

    @Override
    public MediaSessionCallback2 getMediaSession() {
        Object mediaSession = MediaControllerHelper.getSessionObject(platformSession);
        // A null from MediaControllerHelper is passed on as null instead of being wrapped.
        return mediaSession != null ? new TransportControlsApi23(mediaSession) : null;
    }
}
