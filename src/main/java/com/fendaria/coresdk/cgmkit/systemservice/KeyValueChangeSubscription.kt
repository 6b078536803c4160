/*
 * Passes each key-value change from the persistence publisher to a KeyValueUpdateCollector bound
 * to the service. The call suspends for as long as collection runs.
 */
package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.sdkutils.reflect.KeyValueUpdateCollector

internal class KeyValueChangeSubscription(val service: SettingsService) {
	suspend fun subscribe() {
		service.persistence.keyValueDAOWrapper.getKeyValueChangePublisher().collect(
			KeyValueUpdateCollector(service)
		)
	}
}
