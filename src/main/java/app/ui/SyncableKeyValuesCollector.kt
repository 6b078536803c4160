package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.SettingsChangeType
import kotlinx.coroutines.flow.FlowCollector

/** Forwards only syncable key/value settings changes to the downstream collector. */
class SyncableKeyValuesCollector<T : Any?>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is SettingsChangeType.SyncableKeyValues) {
            this.collector.emit(value)
        }
    }
}
