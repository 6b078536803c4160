/*
 * Wraps the Java security APIs to decode X.509 certificates and chains, sign and verify data, and
 * check a chain up to a given root. Each method catches GeneralSecurityException, logs its message
 * as a warning and returns null, an empty list or false instead of throwing. Signing and verifying
 * share signatureAlgorithm, which picks SHA256withECDSA for EC keys and SHA256withRSA for any
 * other key algorithm.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import java.io.ByteArrayInputStream
import java.security.GeneralSecurityException
import java.security.Key
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Base64

internal class SecurityHelper(private val developerLogger: IDeveloperLogger) : ISecurityHelper {

    /**
     * This is a getter, so each access creates a new factory instead of holding one.
     */
    private val certificateFactory: CertificateFactory
        get() = CertificateFactory.getInstance(X509)

    override fun decodeCertificate(encoded: ByteArray): X509Certificate? =
        try {
            // as? gives null when the factory returns a certificate that is not X.509.
            certificateFactory.generateCertificate(ByteArrayInputStream(encoded)) as? X509Certificate
        } catch (e: GeneralSecurityException) {
            developerLogger.w(TAG, "" + e.message)
            null
        }

    override fun decodeCertificateChain(encoded: String): List<X509Certificate> {
        // Text with a PEM header is passed as its bytes for the factory to parse; anything else is
        // read as Base64 with the MIME decoder, which skips line breaks.
        val bytes = if (encoded.contains(PEM_BEGIN)) {
            encoded.toByteArray()
        } else {
            Base64.getMimeDecoder().decode(encoded)
        }
        return try {
            certificateFactory.generateCertificates(ByteArrayInputStream(bytes)).filterIsInstance<X509Certificate>()
        } catch (e: GeneralSecurityException) {
            developerLogger.w(TAG, "" + e.message)
            emptyList()
        }
    }

    override fun signData(data: ByteArray, privateKey: PrivateKey): ByteArray? =
        try {
            Signature.getInstance(signatureAlgorithm(privateKey)).run {
                initSign(privateKey)
                update(data)
                sign()
            }
        } catch (e: GeneralSecurityException) {
            developerLogger.w(TAG, "" + e.message)
            null
        }

    override fun verifySignature(publicKey: PublicKey, data: ByteArray, signature: ByteArray): Boolean =
        try {
            Signature.getInstance(signatureAlgorithm(publicKey)).run {
                initVerify(publicKey)
                update(data)
                verify(signature)
            }
        } catch (e: GeneralSecurityException) {
            developerLogger.w(TAG, "" + e.message)
            false
        }

    override fun validateCertificateChain(
        certificateChain: List<X509Certificate>,
        rootCertificate: X509Certificate,
        certificateType: CertificateType
    ): Boolean {
        if (certificateChain.isEmpty()) {
            return false
        }
        // The root is appended unless it is already last; for example, [leaf, intermediate]
        // becomes [leaf, intermediate, root].
        val chain = if (certificateChain.last() == rootCertificate) certificateChain else certificateChain + rootCertificate
        return try {
            chain.forEachIndexed { index, certificate ->
                certificate.checkValidity()
                // Each certificate must be within its validity period and signed by the next one's
                // key. The last certificate has no successor, so getOrElse supplies the root, and
                // the root is checked as self-signed.
                certificate.verify(chain.getOrElse(index + 1) { rootCertificate }.publicKey)
            }
            true
        } catch (e: GeneralSecurityException) {
            // certificateType is used only to label this log message.
            developerLogger.w(TAG, "$certificateType " + e.message)
            false
        }
    }

    private fun signatureAlgorithm(key: Key): String =
        if (key.algorithm == EC) SHA256_WITH_ECDSA else SHA256_WITH_RSA

    companion object {
        private const val TAG = ""
        private const val X509 = "X.509"
        private const val PEM_BEGIN = "-----BEGIN"
        private const val EC = "EC"
        private const val SHA256_WITH_ECDSA = "SHA256withECDSA"
        private const val SHA256_WITH_RSA = "SHA256withRSA"
    }
}
