package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue

internal suspend fun SettingsService.setKeyValueWithNoFilterNonSerialize(key: String, value: String) {
    val keyValue = KeyValue(key, value)
    persistence.keyValueDAOWrapper.insertWithNoFilter(keyValue)
}
