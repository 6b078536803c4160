/*
 * Caches the user's age: the token's subject claim is the account ID for an age request, and a
 * successful non-null Int is saved to ageRepository.
 */
package app.ui

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.phoenix.ui.G7WebLoginActivity

suspend fun G7WebLoginActivity.saveAgeToCache(token: String) {
    InjectedValues.getValueOrNull(ICloudService::class)?.let { service ->
        val userAccountID = JwtClaims.extractSubject(token)
        if (userAccountID != null) {
            val ageResponse = service.requestAge(userAccountID)
            // A failed request, like a missing service, subject or age, returns without caching
            // anything.
            if (ageResponse is Result.Success<*>) {
                (ageResponse.value as Int?)?.let {
                    ageRepository.saveAgeToCache(it)
                    return
                }
            }
        }
    }
}
