package com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager

/**
 * The state of a stored certificate.
 */
enum class CertificateStatus {
    NonePresent,
    Valid,
    AboutToExpire,
    Expired
}
