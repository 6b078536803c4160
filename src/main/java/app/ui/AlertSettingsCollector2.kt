/*
 * Flow collector for pairs of alert-settings persistence and quiet-mode settings; for each emitted
 * pair it hands the basal alert setting from the first and the whole second value to the view
 * model's processSettings.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel
import kotlinx.coroutines.flow.FlowCollector

class AlertSettingsCollector2<T>(val `$model`: BtoConnectionsReminderViewModel) :
    FlowCollector<Pair<AlertSettingsPersistence, QuietModesSettings>> {
    override suspend fun emit(value: Pair<AlertSettingsPersistence, QuietModesSettings>) {
        val `dstr$alertSettings$quietModesSettings` = value
        // component1 and component2 are the pair's first and second values, read once per
        // emission, in emission order.
        this.`$model`.processSettings(
            `dstr$alertSettings$quietModesSettings`.component1().dexBasalAlertSetting,
            `dstr$alertSettings$quietModesSettings`.component2()
        )
    }
}
