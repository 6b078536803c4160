/*
 * Click listener that captures splash state when it is built: a source string, two flags, an
 * AuthStatus and a Uri. On each click it passes these values and the clicked view to
 * SplashActivity.onRetryClicked. onClick routes through dispatch with a fixed opcode, and an
 * opcode that matches no case does nothing.
 */
package app.ui;

import android.net.Uri;
import android.view.View;

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus;
import com.fendaria.phoenix.ui.SplashActivity;

public final class SplashClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final String source;
    public final boolean firstFlag;
    public final AuthStatus status;
    public final boolean secondFlag;
    public final Uri uri;

    public SplashClickListener(SplashActivity activity, String source, boolean firstFlag, AuthStatus status, boolean secondFlag, Uri uri) {
        this.activity = activity;
        this.source = source;
        this.firstFlag = firstFlag;
        this.status = status;
        this.secondFlag = secondFlag;
        this.uri = uri;
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 6881: {
                View it = (View) args[0];
                // The values are captured once, so every click replays the state from when the
                // listener was created rather than any later state of the activity.
                SplashActivity.onRetryClicked(this.activity, this.source, this.firstFlag, this.status, this.secondFlag, this.uri, it);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View it) {
        this.dispatch(447737, new Object[]{it});
    }

    public Object dispatchEntry(int opcode, Object... args) {
        return this.dispatch(opcode, args);
    }
}
