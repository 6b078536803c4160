/*
 * Wraps a settings-change flow as a cold filter: each collect call collects the upstream afresh
 * and forwards matching items in upstream order.
 */
package com.fendaria.coresdk.cgmkit.systemservice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsChangeFilterFlow(
    private val upstream: Flow<SettingsChangedInfo>,
) : Flow<SettingsChangedInfo> {
    override suspend fun collect(collector: FlowCollector<SettingsChangedInfo>) = upstream.collect {
        // Only alert profile changes are passed on
        if (it.settingsChangeType is SettingsChangeType.AlertProfiles) {
            collector.emit(it)
        }
    }

}
