/*
 * Wraps a downstream FlowCollector and forwards only settings-change events for one synced
 * key-value record, dropping every other event.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.SettingsChangeType
import com.fendaria.coresdk.cgmkit.systemservice.SettingsChangedInfo
import app.ui._u1ac6u873_6
import app.ui._u1acbu1acb_6
import kotlinx.coroutines.flow.FlowCollector

class SettingsChangeFilter<T>(
        val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every emitted value must be a SettingsChangedInfo, or this cast throws
        // ClassCastException.
        val changeType = (value as SettingsChangedInfo).settingsChangeType
        // Forward only changes of one synced key-value record
        if (changeType is SettingsChangeType.SyncableKeyValues) {
            // The key string is rebuilt on each emit.
            if (changeType.syncableKeyValueRecord.key == _u1ac6u873_6.`_ᪿ_6`("", (_u1acbu1acb_6.`ࡳ`() xor 0x4837).toShort())) {
                collector.emit(value)
            }
        }
    }
}
