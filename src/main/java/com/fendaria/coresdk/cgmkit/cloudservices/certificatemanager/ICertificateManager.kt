/*
 * Defines the certificate manager: loading device and user certificates over the network, reading,
 * validating and deleting them, reporting their status, and using them for TLS key managers,
 * challenge checks and signing with the device key.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager

import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.SecureNetworkManager
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.IBulkDataManager
import java.security.cert.CertificateEncodingException
import javax.net.ssl.KeyManager

interface ICertificateManager {
	fun initializeNetworking(secureNetworkManager: SecureNetworkManager)

	fun setBulkDataManager(bulkDataManager: IBulkDataManager)

	/**
	 * networkTimeoutMillis defaults to DEFAULT_NETWORK_TIMEOUT_MILLIS, which is 16 seconds; the
	 * same defaults apply to loadUserCertificates.
	 */
	suspend fun loadDeviceCertificates(
		networkTimeoutMillis: Long = DEFAULT_NETWORK_TIMEOUT_MILLIS,
		isReLoadingTimeNeeded: Boolean = false,
		forceReload: Boolean = false,
	): CertificateResult

	suspend fun loadUserCertificates(
		networkTimeoutMillis: Long = DEFAULT_NETWORK_TIMEOUT_MILLIS,
		isReLoadingTimeNeeded: Boolean = false,
		forceReload: Boolean = false,
	): CertificateResult

	@Throws(CertificateEncodingException::class)
	fun getDeviceCertificateChain(): List<ByteArray>?

	@Throws(CertificateEncodingException::class)
	fun getUserCertificateChain(): List<ByteArray>?

	fun validateCertificateChain(
		certificateChain: List<ByteArray>,
		certificateType: CertificateType,
	): Boolean

	fun getDeviceCertificateStatus(): CertificateStatus

	fun getUserCertificateStatus(): CertificateStatus

	fun getUserKeyManagers(): Array<KeyManager>

	fun checkChallengeWithCertificate(
		certificate: ByteArray,
		challenge: ByteArray,
		signature: ByteArray,
	): Boolean

	fun deleteAllCerts()

	fun signWithDeviceKey(data: ByteArray): ByteArray?

	companion object {
		const val DEFAULT_NETWORK_TIMEOUT_MILLIS = 16_000L
	}
}
