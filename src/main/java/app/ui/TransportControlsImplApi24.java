/*
 * Adds the prepare transport commands on top of the API 23 wrapper. Each override casts the
 * inherited controlsObject to the platform MediaController.TransportControls and forwards its
 * arguments unchanged.
 */
package app.ui;

import android.media.session.MediaController;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

/**
 * Callers must check for API 24 or higher. A controlsObject of any other type makes each cast
 * throw ClassCastException.
 */
@RequiresApi(Build.VERSION_CODES.N)
public class TransportControlsImplApi24 extends TransportControlsApi23 {
    public TransportControlsImplApi24(Object transportControls) {
        super(transportControls);
    }

    @Override
    public void prepareFromUri(Uri uri, Bundle extras) {
        ((MediaController.TransportControls) controlsObject).prepareFromUri(uri, extras);
    }

    @Override
    public void prepare() {
        ((MediaController.TransportControls) controlsObject).prepare();
    }

    @Override
    public void prepareFromSearch(String query, Bundle extras) {
        ((MediaController.TransportControls) controlsObject).prepareFromSearch(query, extras);
    }

    @Override
    public void prepareFromMediaId(String mediaId, Bundle extras) {
        ((MediaController.TransportControls) controlsObject).prepareFromMediaId(mediaId, extras);
    }
}
