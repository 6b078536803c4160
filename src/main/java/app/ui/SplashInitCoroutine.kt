/*
 * Takes a country code from the persisted access token and stores it on the activity's environment
 * config, then continues splash start-up.
 */
package app.ui

import android.net.Uri
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.phoenix.ui.SplashActivity

suspend fun SplashActivity.splashInit(refreshLocalRequired: Boolean, authStatus: AuthStatus, handleUnpaired: Boolean, autoLoginRequest: Uri) {
    val authManager = InjectedValues.get(IAuthManager::class) as IAuthManager
    // If no code can be extracted, an empty string is stored instead of null.
    appEnvironmentConfig.userCountryCode = CountryCodeExtractor.extractFromAccessToken(authManager.persistedAccessToken()) ?: ""
    // Runs only after the country code has been assigned, forwarding the remaining arguments
    // unchanged.
    initAndNavigate("", refreshLocalRequired, authStatus, handleUnpaired, autoLoginRequest)
}
