/*
 * Immutable value carrying the URL used for certificate management.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager

data class CertificateManagerConfiguration(
    val certificateManagementUrl: String
) {
}
