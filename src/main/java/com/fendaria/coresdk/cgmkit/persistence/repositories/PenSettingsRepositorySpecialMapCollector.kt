/*
 * Adapts a downstream collector of PenSettings so it can receive PenSettingsEntity values: each
 * entity is converted with the repository's toData and emitted downstream in the same order.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.fendaria.coresdk.cgmkit.persistence.entities.PenSettingsEntity

import kotlinx.coroutines.flow.FlowCollector

internal class PenSettingsRepositorySpecialMapCollector(
    private val downstream: FlowCollector<PenSettings>,
    private val repository: PenSettingsRepository
) : FlowCollector<PenSettingsEntity> {
    override suspend fun emit(value: PenSettingsEntity) {
        val penSettings = with(repository) { value.toData() }
        downstream.emit(penSettings)
    }
}
