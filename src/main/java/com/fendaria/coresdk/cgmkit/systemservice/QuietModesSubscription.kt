/*
 * Collects the repository's quiet-mode stream and drops null emissions. Each remaining value goes
 * to a QuietModesCollector bound to the service.
 */
package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.sdkutils.reflect.QuietModesCollector
import kotlinx.coroutines.flow.filterNotNull

internal class QuietModesSubscription(val service: SettingsService) {
	suspend fun subscribe() {
		service.persistence.quietModesRepository.quietModesWithExceptionHandling.filterNotNull()
			.collect(QuietModesCollector(service))
	}
}
