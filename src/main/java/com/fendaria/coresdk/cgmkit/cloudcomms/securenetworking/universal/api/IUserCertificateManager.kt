/*
 * Suspending checks for a valid user certificate and a refresh that can be forced.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal.api

interface IUserCertificateManager {
    suspend fun hasValidUserCertificate(): Boolean

    suspend fun refreshUserCertificate(forceRefresh: Boolean = false): Boolean
}
