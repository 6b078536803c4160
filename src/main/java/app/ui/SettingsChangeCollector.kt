/*
 * Collects settings-change events for the trend graph settings fragment. Only syncable key-value
 * changes are inspected; any other change type is dropped silently. When the synced record's key
 * matches, the fragment's view model recomputes its target range.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.SettingsChangeType
import com.fendaria.coresdk.cgmkit.systemservice.SettingsChangedInfo
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsFragment

import kotlinx.coroutines.flow.FlowCollector

class SettingsChangeCollector(@JvmField val fragment: TrendGraphSettingsFragment) : FlowCollector<SettingsChangedInfo> {
    override suspend fun emit(value: SettingsChangedInfo) {
        if (value.settingsChangeType is SettingsChangeType.SyncableKeyValues) {
            // Narrows the change type so the synced record and its key can be read.
            val settingsChangeType = value.settingsChangeType as SettingsChangeType.SyncableKeyValues
            val key = settingsChangeType.syncableKeyValueRecord.key
            
            // Refresh the target range when the matching synced setting changes
            if (key == "") {
                // The view model is read from the fragment at each matching event, not held by
                // this collector.
                val trendGraphComposeViewModel = fragment.trendGraphComposeViewModel
                trendGraphComposeViewModel.updateTargetRange()
            }
        }
    }
}
