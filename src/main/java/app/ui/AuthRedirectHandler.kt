/*
 * Callback that takes an authentication status and starts the matching redirect from the splash
 * activity. It passes along the link-launch flag, the session flag and the fallback URI given at
 * construction. Each call launches a coroutine in a newly created scope, so invoke returns without
 * waiting for the redirect.
 */
package app.ui

import android.net.Uri

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.SplashActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthRedirectHandler(
    private val activity: SplashActivity,
    private val launchedFromIntentLink: Boolean,
    private val hasCurrentSession: Boolean,
    private val fallbackTarget: Uri,
) : (AuthStatus) -> Unit {

    override fun invoke(authstatus: AuthStatus) {
        // Only Authenticated and AuthenticationRequired trigger a redirect; any other status is
        // ignored.
        if (authstatus is AuthStatus.Authenticated) {
            // The authenticated redirect runs on the IO dispatcher, while the
            // authentication-required one below runs on Default.
            CoroutineScope(Dispatchers.IO).launch {
                redirectAuthenticated(
                    activity,
                    authstatus,
                    launchedFromIntentLink,
                    hasCurrentSession,
                    fallbackTarget,
                )
            }
        } else if (authstatus is AuthStatus.AuthenticationRequired) {
            CoroutineScope(Dispatchers.Default).launch {
                redirectAuthenticationRequired(
                    activity,
                    authstatus,
                    launchedFromIntentLink,
                    hasCurrentSession,
                    fallbackTarget,
                )
            }
        }
    }
}
