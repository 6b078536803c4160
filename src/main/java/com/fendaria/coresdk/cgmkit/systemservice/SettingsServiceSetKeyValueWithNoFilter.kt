/*
 * Stores a KeyValue for SettingsService by passing it straight to the key-value DAO wrapper's
 * unfiltered insert.
 */
package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue

internal suspend fun SettingsService.setKeyValueWithNoFilter(value: KeyValue) {
    persistence.keyValueDAOWrapper.insertWithNoFilter(value)
}
