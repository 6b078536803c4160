package com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager

import com.google.gson.annotations.SerializedName

/**
 * Cloud services DTO carrying a certificate.
 */
internal data class CertificateUserAlert(@SerializedName("Certificate") val certificate: String?)
