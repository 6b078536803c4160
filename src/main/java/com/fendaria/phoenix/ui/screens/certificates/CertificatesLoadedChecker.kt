/*
 * Declares suspend and plain accessors for device certificate status flags:
 * new-certificate-loaded, update-required, chain validity, expiring-but-valid, and an update
 * bypass.
 */
package com.fendaria.phoenix.ui.screens.certificates

import app.ui.MarkerAnnotation

@MarkerAnnotation
interface CertificatesLoadedChecker {
    suspend fun isNewDeviceCertificateLoaded(): Boolean
    suspend fun setNewDeviceCertificateLoaded(newDeviceCertificateLoaded: Boolean)
    suspend fun isDeviceCertificateUpdateRequired(): Boolean
    fun isValidDeviceCertificateChainLoaded(): Boolean
    suspend fun setDeviceCertificateUpdateRequired(deviceCertificateUpdateRequired: Boolean)
    suspend fun bypassDeviceCertificateUpdate()
    /**
     * Takes a nullable Boolean; clearDeviceCertExpiringButValid is a separate reset.
     */
    fun setDeviceCertExpiringButValid(value: Boolean?)
    fun clearDeviceCertExpiringButValid()
}
