/*
 * Removes one key from the service's in-memory cache first, then from persistent storage.
 */
package com.fendaria.coresdk.cgmkit.systemservice

internal class KeyValueDeletion(
	val service: SettingsService, val key: String
) {
	suspend fun delete() {
		service.cachedKeyValue.remove(key)
		service.persistence.keyValueDAOWrapper.deleteWithNoFilter(key)
	}
}
