/*
 * Captures the splash activity and five routing inputs so that a later no-argument call can rerun
 * SplashActivity.retryInitialization with exactly those values. invoke goes through dispatch. The
 * handled case returns whatever that static method returns, and any other remainder gives null.
 */
package app.ui;

import android.net.Uri;

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus;
import com.fendaria.phoenix.ui.SplashActivity;

import kotlin.jvm.functions.Function0;

public final class SplashRouteAction implements Function0 {
    public final SplashActivity activity;
    public final String tag;
    public final boolean retryable;
    public final AuthStatus authStatus;
    public final boolean forced;
    public final Uri uri;

    /**
     * These fields are assigned only here and are final, so every invocation retries with the same
     * tag, flags, auth status and URI.
     */
    public SplashRouteAction(SplashActivity splashActivity, String str, boolean z, AuthStatus authStatus, boolean z2, Uri uri) {
        this.activity = splashActivity;
        this.tag = str;
        this.retryable = z;
        this.authStatus = authStatus;
        this.forced = z2;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        return this.dispatch(30306);
    }

    // Routes the call by key; the divisor is computed at runtime.
    public Object dispatch(int some, Object... args) {
        Object localObject = null;

        switch (some % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return SplashActivity.retryInitialization(this.activity, this.tag, this.retryable, this.authStatus, this.forced, this.uri);
        }
        return localObject;
    }
}
