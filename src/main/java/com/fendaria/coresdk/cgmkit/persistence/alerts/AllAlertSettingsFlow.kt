/*
 * Wraps an upstream flow of alert settings lists so that each collection passes every list through
 * a fresh AllAlertSettingsCollector bound to the repository, which then emits to the caller's
 * collector.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AllAlertSettingsFlow(
    private val upstream: Flow<List<AlertSettingsPersistence>>,
    private val repository: UserAlertsRepository,
) : Flow<List<AlertSettingsPersistence>> {
    override suspend fun collect(
        collector: FlowCollector<List<AlertSettingsPersistence>>,
    ) = upstream.collect(AllAlertSettingsCollector(collector, repository))
}
