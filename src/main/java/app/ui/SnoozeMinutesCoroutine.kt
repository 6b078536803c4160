/*
 * Reads the alert settings for the view model's selected profile type, sets the basal alert's
 * snooze minutes to the given value, and writes the settings back through the same repository.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

/** Stores the given snooze minutes in the basal alert setting of the selected profile. */
internal class SnoozeMinutesCoroutine(
    private val model: BtoConnectionsReminderViewModel,
    private val minutes: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val repository: UserAlertsRepository = model.userAlertsRepository
        val persistence: AlertSettingsPersistence =
            repository.readUserAlertSettingsByProfileType(model.selectedAlertProfileType)
        // Only the snooze minutes are changed, and the rest of the object is passed back as it was
        // read.
        persistence.dexBasalAlertSetting.snoozeMinutes = minutes
        // The full settings object is stored, so the read above must finish before this write.
        model.userAlertsRepository.setUserAlertSettings(persistence)
    }
}
