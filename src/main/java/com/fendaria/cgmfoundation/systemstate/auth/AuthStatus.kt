package com.fendaria.cgmfoundation.systemstate.auth

import com.google.gson.annotations.SerializedName

/**
 * Whether the user is signed in.
 */
sealed class AuthStatus {
    data class Authenticated(
        @SerializedName("authenticatedState")
        val authenticatedState: AuthenticatedState
    ) : AuthStatus()

    data class AuthenticationRequired(
        @SerializedName("authenticationRequiredState")
        val authenticationRequiredState: com.fendaria.cgmfoundation.systemstate.auth.AuthenticationRequired
    ) : AuthStatus()
}
