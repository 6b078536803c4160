/*
 * Applies each key-value change to the settings service's cache, then announces it. Creates and
 * updates also go to the public update channel unless the key is internal. Every operation,
 * deletes included, then reaches the internal flow with its operation. The cache is always changed
 * before any update is sent.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.devutils.isInternalKey
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueUpdateInformation
import com.fendaria.coresdk.cgmkit.persistence.repositories.Operation
import com.fendaria.coresdk.cgmkit.systemservice.SettingsChangeType
import com.fendaria.coresdk.cgmkit.systemservice.SettingsService

import kotlinx.coroutines.flow.FlowCollector

class KeyValueUpdateCollector<T>(private val service: SettingsService) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        emit(value as KeyValueUpdateInformation)
    }

    suspend fun emit(information: KeyValueUpdateInformation) {
        val keyValues = when (information.operation) {
            Operation.CREATE_OR_UPDATE -> {
                // Inside apply, key and value are the keyValue's own fields; apply returns that
                // same keyValue for wrapping.
                information.keyValue.apply {
                    service.cachedKeyValue[key] = value
                }.let {
                    SettingsChangeType.KeyValues(
                        it
                    ).also { changed ->
                        // Internal keys are only forwarded to the internal flow
                        if (!it.key.isInternalKey()) {
                            service.sendUpdate(changed)
                        }
                    }
                }
            }
            // Deletes only change the cache and the internal flow; the public channel gets
            // nothing.
            Operation.DELETE -> {
                service.cachedKeyValue.remove(information.keyValue.key)
                SettingsChangeType.KeyValues(
                    information.keyValue
                )
            }
            // The whole cache is cleared whatever key the information holds, yet that keyValue is
            // still wrapped for the internal flow.
            Operation.DELETE_ALL -> {
                service.cachedKeyValue.clear()
                SettingsChangeType.KeyValues(
                    information.keyValue
                )
            }
        }
        service.sendUpdateToInternalFlow(keyValues, information.operation)
    }
}
