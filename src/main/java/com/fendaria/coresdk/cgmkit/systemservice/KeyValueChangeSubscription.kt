package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.sdkutils.reflect.KeyValueUpdateCollector

class KeyValueChangeSubscription(val service: SettingsService) {
	suspend fun subscribe() {
		service.persistence.keyValueDAOWrapper.keyValueChangePublisher.collect(
			KeyValueUpdateCollector(service)
		)
	}
}
