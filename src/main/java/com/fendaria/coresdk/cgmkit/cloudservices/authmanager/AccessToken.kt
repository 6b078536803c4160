/*
 * Immutable value pairing an account ID with token expiry and data-sharing/consent flags.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.authmanager

data class AccessToken(
    val accountId: String,
    val expirationTime: Long,
    val isDataSharePermitted: Boolean,
    val isConsentRequired: Boolean,
)
