/*
 * Lets a collector that wants only settings change types collect a flow of full settings change
 * records.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.SettingsChangeType
import com.fendaria.coresdk.cgmkit.systemservice.SettingsChangedInfo
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsChangeTypeCollector<T>(
    val collector: FlowCollector<SettingsChangeType>
) : FlowCollector<SettingsChangedInfo> {
    /**
     * Only the change type of each record is forwarded, and the emit suspends until the wrapped
     * collector accepts it.
     */
    override suspend fun emit(value: SettingsChangedInfo) = collector.emit(value.settingsChangeType)
}
