package com.fendaria.coresdk.cgmkit.cgmorchestrator

import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.api.IKeyManagerFactoryProvider
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.ICertificateManager

import javax.net.ssl.KeyManager

/**
 * Purpose:
 *   - Adapter mapping [ICertificateManager] to the networking layer's [IKeyManagerFactoryProvider]
 *     contract, exposing the current set of [KeyManager] instances.
 *
 * Input/Output:
 *   - Input: provider instance of [ICertificateManager].
 *   - Output: the user's [KeyManager] instances as returned by the certificate manager.
 */
class CertificateKeyManagerProvider(private val manager: ICertificateManager) :
	IKeyManagerFactoryProvider {
	override fun getKeyManagers(): Array<KeyManager> {
		// Forwarded unchanged from the certificate manager.
		return manager.getUserKeyManagers()
	}
}
