package com.fendaria.coresdk.cgmkit.cgmorchestrator

import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.SessionKeys
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal.api.ISessionKeyProvider
import com.fendaria.coresdk.cgmkit.sessionkeymanager.ISessionKeyManager
import com.fendaria.coresdk.cgmkit.sessionkeymanager.SessionKeyResult

/**
 * Purpose:
 *   - Bridge between the orchestrator's session key manager and the networking
 *     subsystem's provider interface.
 * 
 * Input/Output:
 * 	 - Input: an instance of [ISessionKeyManager]
 * 	 - Output: Encryption keys acquired from the [ISessionKeyManager] mapped to SessionKeys
 */
class CgmSessionKeyProvider(
	private val manager: ISessionKeyManager,
) : ISessionKeyProvider {

	/**
	 * Retrieves the current session keys, or null when none are available.
	 */
	override suspend fun getSessionKeys(): SessionKeys? =
		when (val result = manager.getSessionKeys()) {
			null -> null
			else ->
				SessionKeys(
					sessionId = result.sessionId,
					sessionEncryptionKey = result.sessionEncryptionKey,
					sessionDecryptionKey = result.sessionDecryptionKey,
					sessionSigningKey = result.sessionSigningKey,
				)
		}

	/**
	 * Refreshes the session keys.
	 * returns: true if the refresh succeeded, otherwise false.
	 */
	override suspend fun refreshSessionKeys(): Boolean =
		when (manager.refreshSessionKeys()) {
			is SessionKeyResult.Success -> true
			else -> false
		}
}
