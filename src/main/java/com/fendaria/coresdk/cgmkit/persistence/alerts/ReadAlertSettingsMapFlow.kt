/*
 * Turns a flow of nullable stored alert profile settings into alert settings persistence, wrapping
 * each downstream collector so every upstream value is converted, or replaced by repository
 * defaults, before emission.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts

import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadAlertSettingsMapFlow(
    private val upstream: Flow<AlertProfileSettings?>,
    private val repository: UserAlertsRepository
) : Flow<AlertSettingsPersistence> {

    /**
     * Each call starts its own upstream collection through a fresh wrapping collector.
     */
    override suspend fun collect(collector: FlowCollector<AlertSettingsPersistence>) =
        upstream.collect(
            ReadAlertSettingsMapCollector(
                collector = collector,
                repository = repository
            )
        )
}
