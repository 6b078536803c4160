package com.fendaria.coresdk.cgmkit.cloudservices.authmanager

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.accesstoken.AccessTokenProvider
import kotlinx.coroutines.flow.Flow

/**
 * Public interface for Authorization handling
 */
interface IAuthManager: AccessTokenProvider {
    val authStatus: AuthStatus
    val authStatusFlow: Flow<AuthStatus>
    val isLoggedIn: Boolean
        get() = authStatus is AuthStatus.Authenticated
    val isDataSharedPermitted: Boolean?
        get() = if (authStatus is AuthStatus.Authenticated) (authStatus as AuthStatus.Authenticated).authenticatedState.isDataSharePermitted else null
    val isConsentRequired: Boolean?
        get() = if (authStatus is AuthStatus.Authenticated) (authStatus as AuthStatus.Authenticated).authenticatedState.isConsentRequired else null
    val isServerAccessGranted: Boolean
        get() = isDataSharedPermitted == true && isLoggedIn

    /**
     * Determines whether Geofence Check is required for the user
     *  @return Whether Geofence Check is required for the user, `null` if unknown
     */
    suspend fun performGFCCheck(countryCode: String): Boolean?

    /**
     * Called to process an authentication callback URL in SDK.
     */
    suspend fun processAuthenticationCallbackUrl(callbackUrl: String): ProcessAuthCallbackUrlResult

    /**
     * return the access token from persisted authentication data
     */
    suspend fun persistedAccessToken(): String?

    /**
     * drops the stored access token, so that the next token request fetches a new one
     */
    suspend fun resetToken()
}
