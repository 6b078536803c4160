/*
 * Suspend block that hands the authenticated access token to the activity's environment config to
 * initialise GCS settings.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import kotlinx.coroutines.CoroutineScope

class Instance(private val activity: AppNavigationActivity, private val authStatus: AuthStatus) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Requires authStatus to be Authenticated, otherwise the cast throws.
        this.activity.appEnvironmentConfig.initializeGCSSettings((this.authStatus as AuthStatus.Authenticated).authenticatedState.accessToken)
    }

}
