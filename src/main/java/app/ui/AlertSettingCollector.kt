/*
 * Forwards each persisted alert-settings snapshot into the state machine. emit reads the basal
 * alert setting from the persistence object and emits it on the machine's alert settings flow, so
 * each collected snapshot becomes one emission there.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.phoenix.util.BtoStateMachine
import kotlinx.coroutines.flow.FlowCollector

class AlertSettingCollector<T>(val machine: BtoStateMachine) : FlowCollector<AlertSettingsPersistence> {

    // Publishes the persisted basal alert setting to the state machine.
    override suspend fun emit(persistence: AlertSettingsPersistence) {
        // Only the basal alert field reaches the machine; the other fields of the snapshot are
        // ignored here.
        val dexBasalAlertSetting = persistence.dexBasalAlertSetting
        val prefixHeader = ScreensKt.decode(
            "",
            (SeedRandom.nextInt() xor -767).toShort(),
            (SeedRandom.nextInt() xor -9017).toShort()
        ) + dexBasalAlertSetting
        decode("", (SeedHolder.seedKey() xor 12468).toShort())
        machine._alertSettingsFlow.emit(dexBasalAlertSetting)
    }
}
