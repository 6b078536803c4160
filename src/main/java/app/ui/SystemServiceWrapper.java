/*
 * MarshmallowSession subclass whose callback is built from the session object that
 * MediaControllerHelper obtains from the controller.
 */
package app.ui;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.RequiresApi;

/**
 * {@link MarshmallowSession} variant for Android 7 (API 24) and newer.
 */
@RequiresApi(24)
public class SystemServiceWrapper extends MarshmallowSession {

    public SystemServiceWrapper(Context context, MediaSessionHandler callbacks) throws RemoteException {
        super(context, callbacks);
    }

    @Override
    public MediaSessionCallback2 createCallback() {
        // When no session object is found, createCallback returns null rather than a
        // TransportControlsImplApi24.
        Object c = MediaControllerHelper.getSession(controller);
        return c != null ? new TransportControlsImplApi24(c) : null;
    }
}
