/*
 * Exposes the provider's ACM API instance, turning an IllegalStateException from get() into null.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.acm.AcmProvider
import com.fendaria.coresdk.cgmkit.cloudservices.acm.AcmService

class AcmServiceHolder(
	val acmProvider: AcmProvider
) {
	fun getAcmService(): AcmService? =
		try { acmProvider.acmApiInstance.get() } catch (_: IllegalStateException) { null }
}
