package com.fendaria.coresdk.cgmkit.cgmorchestrator

import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal.api.IUserCertificateManager
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateResult
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateStatus
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.ICertificateManager

/**
 * Purpose:
 *   - Adapter that exposes a limited interface for certificate freshness management to the
 *     networking subsystem via [IUserCertificateManager].
 *
 * Input/Output:
 *   - Input: instance of [ICertificateManager].
 *   - Output: suspending boolean results describing whether a certificate is valid or whether a
 *     reload succeeded.
 */
class CgmUserCertificateManager(private val manager: ICertificateManager) :
	IUserCertificateManager {
	/**
	 * Indicates whether a valid user certificate is currently available.
	 */
	override suspend fun hasValidUserCertificate(): Boolean {
		val status = manager.getUserCertificateStatus()
		return status == CertificateStatus.Valid
	}

	/**
	 * Triggers a reload of the user certificates. Returns `true` when the load succeeds or
	 * `false` otherwise.
	 */
	override suspend fun refreshUserCertificate(forceReload: Boolean): Boolean {
		return when (manager.loadUserCertificates(forceReload = forceReload)) {
			is CertificateResult.Success -> true
			else -> false
		}
	}
}
