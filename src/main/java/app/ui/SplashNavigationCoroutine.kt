/*
 * Wraps the splash activity's navigation inputs in a suspend block for a coroutine. The block
 * ignores its scope and calls initAndNavigate with the destination, onboarding and auth state,
 * connection flag and incoming URI.
 */
package app.ui

import android.net.Uri
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope

class SplashNavigationCoroutine(
    val activity: SplashActivity,
    val destination: String,
    val onboardingCompleted: Boolean,
    val mgdAuthStatus: AuthStatus,
    val hasResolvedConnectionEnum: Boolean,
    val uri: Uri
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.initAndNavigate(destination, onboardingCompleted, mgdAuthStatus, hasResolvedConnectionEnum, uri)
    }
}
