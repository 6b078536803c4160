/*
 * Packages the arguments for the splash activity's GCS error dialog into a Runnable. The
 * constructor captures the activity, message, flag, auth status, g7Enabled value and URI, and run
 * passes them unchanged to the static showGcsErrorDialog, so the dialog can be shown later by
 * whatever executes the task.
 */
package app.ui;

import android.net.Uri;

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus;
import com.fendaria.phoenix.ui.SplashActivity;

public final class SplashNavigationTask
    implements Runnable
{

    public final SplashActivity activity;
    public final boolean flag;
    public final boolean g7Enabled;
    public final String message;
    public final AuthStatus status;
    public final Uri uri;

    public SplashNavigationTask(SplashActivity activity, final String message, final boolean flag, final AuthStatus status, final boolean g7Enabled, final Uri uri)
    {
        this.activity = activity;
        this.message = message;
        this.flag = flag;
        this.status = status;
        this.g7Enabled = g7Enabled;
        this.uri = uri;
    }

    @Override
    public final void run()
    {
        SplashActivity.showGcsErrorDialog(activity, message, flag, status, g7Enabled, uri);
    }

    // The key is reduced modulo a runtime value before it is matched.
    public Object dispatch(int key, Object... args)
    {
        switch (key % (0xbe4e639f ^ SwitchKey.value()))
        {
        // Other reduced keys return null without showing the dialog.
        case 8465:
            run();
            return null;
        default:
            return null;
        }
    }
}
