package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue

internal suspend fun SettingsService.setSyncableKeyValueNonSerialize(value: KeyValue) {
    persistence.syncableKeyValueRepository.insert(value)
    cachedSyncableKeyValues[value.key] = value.value
}
