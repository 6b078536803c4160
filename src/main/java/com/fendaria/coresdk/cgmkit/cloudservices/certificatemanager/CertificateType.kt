package com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager

/**
 * The certificates the certificate manager keeps.
 */
enum class CertificateType {
    User,
    MobileDevice,
    Transmitter
}
