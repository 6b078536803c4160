/*
 * Applies each KeyValue from a flow to SettingsService: cache it, then publish one
 * SyncableKeyValues change through sendUpdate and the internal flow.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.Operation
import com.fendaria.coresdk.cgmkit.systemservice.SettingsChangeType
import com.fendaria.coresdk.cgmkit.systemservice.SettingsService

import kotlinx.coroutines.flow.FlowCollector

class KeyValueCollector(val settingsService: SettingsService) :
    FlowCollector<KeyValue> {
    override suspend fun emit(value: KeyValue) {
        // Overwrites any cached value for the same key, so the latest emission wins.
        settingsService.cachedSyncableKeyValues[value.key] = value.value
        val update = SettingsChangeType.SyncableKeyValues(value)
        settingsService.sendUpdate(update)
        settingsService.sendUpdateToInternalFlow(
            update,
            Operation.CREATE_OR_UPDATE
        )
    }
}
