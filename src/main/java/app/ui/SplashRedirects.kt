package app.ui

import android.net.Uri
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.SplashActivity
import kotlinx.coroutines.coroutineScope

/** The splash's way on for a signed-in user: the country of the token, then GCS and the router. */
suspend fun redirectAuthenticated(
    activity: SplashActivity,
    status: AuthStatus.Authenticated,
    shouldShowOnboarding: Boolean,
    credentialsSwapped: Boolean,
    deepLinkData: Uri?
) {
    SplashAuthCoroutine(activity, status, shouldShowOnboarding, credentialsSwapped, deepLinkData).execute()
}

/** The splash's way on for a user who must sign in: the login screen, or the session's routing. */
suspend fun redirectAuthenticationRequired(
    activity: SplashActivity,
    status: AuthStatus.AuthenticationRequired,
    shouldShowOnboarding: Boolean,
    credentialsSwapped: Boolean,
    deepLinkData: Uri
) {
    coroutineScope {
        SplashRoutingSuspendLambda(activity, status, shouldShowOnboarding, credentialsSwapped, deepLinkData).invoke(this)
    }
}
