package app.ui

import android.net.Uri
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The splash's way on for a user who must sign in again but has signed in before (SplashRoutingSuspendLambda
 * sends first logins to the login screen): GCS, then the router, as SplashAuthCoroutine ends for a signed-in user,
 * without an access token.
 */
class SplashSessionRoutingSuspendLambda(
    private val activity: SplashActivity,
    private val shouldShowOnboarding: Boolean,
    private val status: AuthStatus,
    private val credentialsSwapped: Boolean,
    private val deepLinkData: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.initAndNavigate(
            accessToken = null,
            shouldShowOnboarding = shouldShowOnboarding,
            status = status,
            credentialsSwapped = credentialsSwapped,
            deepLinkData = deepLinkData
        )
    }
}
