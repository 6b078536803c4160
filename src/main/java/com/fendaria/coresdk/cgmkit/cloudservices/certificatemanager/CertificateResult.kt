package com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager

import java.security.cert.X509Certificate

/**
 * The outcome of loading a certificate chain: the chain, or the kind of error and its message.
 */
sealed class CertificateResult {
    data class Success(val certificateChain: List<X509Certificate>) : CertificateResult()

    data class Error(val type: ErrorType, val message: String?) : CertificateResult()

    enum class ErrorType {
        NotInitialized,
        RateLimited,
        Networking,
        InvalidCertificatesReceived,
        Keystore,
        Persistence
    }
}
