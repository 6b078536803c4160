/*
 * Turns the basal alert on or off for the selected alert profile with one read-modify-write of its
 * stored settings.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

@GeneratedMarker
internal class BasalAlertEnabledSetter(
    val accessor: BtoConnectionsReminderViewModel,
    val value: Boolean,
) {
  suspend operator fun invoke() {
    val persistence: AlertSettingsPersistence = accessor.userAlertsRepository.readUserAlertSettingsByProfileType(
        accessor.selectedAlertProfileType
    )
    persistence.dexBasalAlertSetting.isEnabled = value
    // The flag change is stored only by this write of the whole settings object.
    accessor.userAlertsRepository.setUserAlertSettings(persistence)
  }
}
