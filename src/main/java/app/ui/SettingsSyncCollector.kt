/*
 * Adapts a settings change flow: each syncable key-values emission is ignored, and the result of
 * source.transform() is forwarded to the wrapped collector instead.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.SettingsChangeType
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsSyncCollector<T : Any>(
    private val collector: FlowCollector<T>,
    private val source: ReportSettingsFlowProvider<T>,
) : FlowCollector<SettingsChangeType.SyncableKeyValues> {

    override suspend fun emit(value: SettingsChangeType.SyncableKeyValues) {
        collector.emit(source.transform())
    }
}
