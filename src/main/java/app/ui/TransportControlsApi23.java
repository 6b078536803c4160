/*
 * On API 23 and up, forwards playFromUri and its extras to the platform
 * MediaController.TransportControls held in controls; that object must be of this type, or the
 * cast fails.
 */
package app.ui;

import android.media.session.MediaController;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

@RequiresApi(23)
public class TransportControlsApi23 extends MediaControlsBase {
    public TransportControlsApi23(Object controls) { super(controls); }

    @Override
    public void playFromUri(Uri uri, Bundle extras) {
        ((MediaController.TransportControls) controls).playFromUri(uri, extras);
    }
}
