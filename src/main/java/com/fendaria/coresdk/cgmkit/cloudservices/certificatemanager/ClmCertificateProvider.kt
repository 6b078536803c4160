/*
 * Requests the device and user certificates over the secure networking layer, and both fetch
 * methods follow the same path on the IO dispatcher. A PEM certification request is built from the
 * keystore key pair stored under the given alias. It is sent with the hardware id and the loading
 * time. The certificate string is then taken from the typed response payload and decoded into a
 * chain. Failures become CertificateResult.Error: Keystore when no request could be built,
 * Networking for a response that isn't secure, and InvalidCertificatesReceived when no chain
 * results.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager

import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.SecureNetworkManager
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.SecureNetworkResult
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.DeviceCertResponsePayload
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.UserCertResponsePayload
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.osservices.keystore.IPKIKeystoreManager
import com.fendaria.coresdk.dexcomsecurity.csr.PKCS10CSRGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the device and user certificates from the certificate proxy through the
 * [SecureNetworkManager]: a certification request for the key pair stored under the metadata's
 * alias goes up, the signed chain (leaf first) comes back. (The first commit's cloud-message form of
 * this provider, built on PayLoadBuilder/CloudMessageRetriever, stands in ClmCertificateProvider.2.kt.)
 */
internal class ClmCertificateProvider(
    private val keyStoreManager: IPKIKeystoreManager,
    private val securityHelper: ISecurityHelper,
    private val secureNetworkManager: SecureNetworkManager,
    private val developerLogger: IDeveloperLogger
) : ICertificateProvider {

    override suspend fun fetchDeviceCertificate(metadata: CertificateMetadata, loadingTime: Long): CertificateResult =
        withContext(Dispatchers.IO) {
            // A missing key pair or a failed request build returns the Keystore error, naming the
            // alias, before any network call is made.
            val csr = createCsr(metadata.deviceKeyAlias) ?: return@withContext keystoreError(metadata.deviceKeyAlias)
            // Long.toInt keeps only the low 32 bits of the loading time.
            val result = secureNetworkManager.getDeviceCert(csr, metadata.hardwareId.toString(), loadingTime.toInt())
            // A payload of any other type casts to null, which ends as
            // InvalidCertificatesReceived.
            toCertificateResult(result) { (it as? DeviceCertResponsePayload)?.hmacKeyCertificate }
        }

    override suspend fun fetchUserCertificate(metadata: CertificateMetadata, loadingTime: Long): CertificateResult =
        withContext(Dispatchers.IO) {
            val csr = createCsr(metadata.userKeyAlias) ?: return@withContext keystoreError(metadata.userKeyAlias)
            val result = secureNetworkManager.getUserCert(csr, metadata.hardwareId.toString(), loadingTime.toInt())
            // Same flow as the device fetch, but the chain is read from the user payload's cert
            // field.
            toCertificateResult(result) { (it as? UserCertResponsePayload)?.cert }
        }

    /**
     * Returns null both when the keystore has no pair for the alias and when PEM generation
     * throws; a throw is logged as a warning.
     */
    private fun createCsr(alias: String): String? =
        keyStoreManager.getKeyPair(alias)?.let { keyPair ->
            try {
                PKCS10CSRGenerator().generatePEM(keyPair)
            } catch (e: Exception) {
                developerLogger.w(TAG, "" + e.message)
                null
            }
        }

    private fun keystoreError(alias: String): CertificateResult =
        CertificateResult.Error(CertificateResult.ErrorType.Keystore, alias)

    private fun toCertificateResult(result: SecureNetworkResult, certificates: (Any?) -> String?): CertificateResult {
        if (result !is SecureNetworkResult.SecureResponse<*>) {
            return CertificateResult.Error(CertificateResult.ErrorType.Networking, result.description)
        }
        // The chain is null when the selector yields no string or when decoding returns null.
        val chain = certificates(result.signedMessage.payload)?.let { securityHelper.decodeCertificateChain(it) }
        // An empty decoded list is treated as a failure too, so Success always carries at least
        // one certificate.
        return if (chain.isNullOrEmpty()) {
            CertificateResult.Error(CertificateResult.ErrorType.InvalidCertificatesReceived, result.description)
        } else {
            CertificateResult.Success(chain)
        }
    }

    companion object {
        private const val TAG = ""
    }
}
