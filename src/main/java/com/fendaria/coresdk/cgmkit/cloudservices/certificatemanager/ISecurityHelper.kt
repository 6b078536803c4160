package com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager

import java.security.PrivateKey
import java.security.PublicKey
import java.security.cert.X509Certificate

/**
 * The certificate and signature operations the certificate manager and its provider use.
 */
internal interface ISecurityHelper {
    /** The X.509 certificate in [encoded] (DER or PEM), `null` when it is none */
    fun decodeCertificate(encoded: ByteArray): X509Certificate?

    /** The certificates in [encoded] (PEM text or Base64 DER), leaf first, as the server sent them */
    fun decodeCertificateChain(encoded: String): List<X509Certificate>

    /** [data] signed with [privateKey], `null` when signing fails */
    fun signData(data: ByteArray, privateKey: PrivateKey): ByteArray?

    /** Whether [signature] is [publicKey]'s signature of [data] */
    fun verifySignature(publicKey: PublicKey, data: ByteArray, signature: ByteArray): Boolean

    /**
     * Whether the chain (leaf first) is valid now and each certificate is signed by the next one,
     * the last by [rootCertificate]
     */
    fun validateCertificateChain(
        certificateChain: List<X509Certificate>,
        rootCertificate: X509Certificate,
        certificateType: CertificateType
    ): Boolean
}
