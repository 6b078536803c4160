/*
 * Wraps an untyped flow as a flow of syncable key values, forwarding each collection to the source
 * through a SyncableKeyFilter wrapped around the collector.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.SettingsChangeType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SyncableKeyValuesFlow(
    private val flow: Flow<*>
) : Flow<SettingsChangeType.SyncableKeyValues> {
    override suspend fun collect(
        collector: FlowCollector<SettingsChangeType.SyncableKeyValues>
    ) {
        // Because of erasure this cast cannot fail at runtime; source items are handed to
        // SyncableKeyFilter rather than straight to the collector.
        @Suppress("UNCHECKED_CAST") (flow as Flow<SettingsChangeType.SyncableKeyValues>).collect(SyncableKeyFilter(collector))
    }
}
