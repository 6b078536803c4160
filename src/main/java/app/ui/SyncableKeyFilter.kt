/*
 * Passes a value downstream only when its syncable record key equals a decoded key, and drops all
 * other values.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.SettingsChangeType
import kotlinx.coroutines.flow.FlowCollector

class SyncableKeyFilter<T>(
        private val downstream: kotlinx.coroutines.flow.FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not SyncableKeyValues makes this cast throw ClassCastException.
        val record = value as SettingsChangeType.SyncableKeyValues
        val key = record.syncableKeyValueRecord.key
        val first = (InterceptorUtils.getSeedKey() xor 0x33f8).toShort()
        val seed = InterceptorUtils.getSeedKey()
        if (key == KeyDecoder.decode("", first, (seed xor 0x2e0d).toShort())) {
            this.downstream.emit(value)
        }
    }
}
