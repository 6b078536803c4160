/*
 * Applies a chosen alert profile type in one suspending pass. It saves the type as selected, sends
 * an update listing only that type and posts it for a snackbar. It then loads the secondary
 * profile's settings, stores their type ordinal and reschedules alarms from them.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

// ===== ARCHITECTURE_DOCUMENTATION =====
// Category: UI
// Purpose: Lambda for selecting alert profile type
// ===== END_DOCUMENTATION =====
class SelectAlertProfileLambda(
    private val model: AlertsSettingsScreenViewModel,
    private val type: AlertProfileType
) {
    suspend fun invoke(): Unit {
        model.alertsRepository.setSelectedAlertProfileType(type)
        model.alertsRepository.sendUpdate(listOf(type))
        model._showProfileSelectedSnackbar.postValue(type)
        // The secondary profile is read whatever type was chosen, so the stored ordinal and the
        // alarms below always follow it, not the selected type.
        val secondaryProfile = model.alertsRepository.readUserAlertSettingsByProfileType(AlertProfileType.SECONDARY)
        // Stores the ordinal of the secondary profile's type as a key-value entry
        model.keyValueDAOWrapper.insert(
            KeyValue(
                CountryOfResidenceScreen.decode(
                    "",
                    (SeedProvider.getSeedInt() xor 1733).toShort(),
                    (SeedProvider.getSeedInt() xor 21973).toShort()
                ),
                secondaryProfile.alertProfileType.ordinal.toString()
            )
        )
        model.alertProfileScheduleAlarmManager.cancelExistingAndTriggerNewAlarms(
            secondaryProfile,
            true
        )
    }
}
