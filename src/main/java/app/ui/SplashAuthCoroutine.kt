/*
 * Finishes splash startup for an authenticated user. It stores the country code read from the
 * access token, and marks the relogin legal check as done when GCS is not initialized. It then
 * hands the token and flags to the activity's initAndNavigate.
 */
package app.ui

import android.net.Uri
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.dexcomone.CgmApplicationBase
import com.fendaria.phoenix.ui.SplashActivity

internal class SplashAuthCoroutine(
  private val activity: SplashActivity,
  private val status: AuthStatus,
  private val shouldShowOnboarding: Boolean,
  private val credentialsSwapped: Boolean,
  private val deepLinkData: Uri?,
) {
  suspend fun execute() {
    // Status must be AuthStatus.Authenticated or the cast throws; a null claim result is stored as
    // an empty string.
    activity.appEnvironmentConfig.userCountryCode = JwtClaims.claim(
      (status as AuthStatus.Authenticated).authenticatedState.accessToken
    ).orEmpty()

    val urlRepository = activity.cgmCoreProvider.getCgmAppCore().clientPersistence.urlRepository

    if (urlRepository.isGCSInitialized().not()) {
      (activity.application as CgmApplicationBase).isACMReloginLegalChecked = true
    }
    activity.initAndNavigate(
      accessToken = (status as AuthStatus.Authenticated).authenticatedState.accessToken,
      shouldShowOnboarding = shouldShowOnboarding,
      status = status,
      credentialsSwapped = credentialsSwapped,
      deepLinkData = deepLinkData
    )
  }
}
