/*
 * Maps each settings-change event to a Boolean that is true only when the synced record value
 * names the COMPLETED onboarding state.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.SettingsChangeType
import com.fendaria.coresdk.cgmkit.systemservice.SettingsChangedInfo
import kotlinx.coroutines.flow.FlowCollector

class SettingsChangeCollector2(
    val collector: FlowCollector<Boolean>
) : FlowCollector<SettingsChangedInfo> {
    override suspend fun emit(value: SettingsChangedInfo) {
        val settingsChangeType = value.settingsChangeType
        // The cast throws for any other change type, and valueOf throws when the trimmed text
        // matches no constant; for example "\"COMPLETED\"" trims to COMPLETED and emits true.
        val syncableKeyValueRecord =
            (settingsChangeType as SettingsChangeType.SyncableKeyValues).syncableKeyValueRecord
        // The stored value may be wrapped in quotes
        collector.emit(
            ShareOnboardingState.valueOf(
                syncableKeyValueRecord.value.trim('"')
            ) == ShareOnboardingState.COMPLETED
        )
    }
}
