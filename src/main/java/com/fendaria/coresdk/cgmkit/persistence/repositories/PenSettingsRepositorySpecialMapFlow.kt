/*
 * Presents a flow of PenSettingsEntity as a flow of PenSettings without buffering. Each call to
 * collect starts a new collection of the source, and every entity is converted in the collecting
 * coroutine.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.fendaria.coresdk.cgmkit.persistence.entities.PenSettingsEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PenSettingsRepositorySpecialMapFlow(
    private val source: Flow<PenSettingsEntity>,
    private val repository: PenSettingsRepository
) : Flow<PenSettings> {
    override suspend fun collect(collector: FlowCollector<PenSettings>) {
        source.collect(PenSettingsRepositorySpecialMapCollector(collector, repository))
    }
}
