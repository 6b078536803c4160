/*
 * Fills an AddNewProfileViewModel with the settings of its own alert profile, the other profile's
 * display name for comparison, and the name to show.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSettingsDefaults
import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AddNewProfileViewModel

class ProfileNameLoader(
    private val model: AddNewProfileViewModel,
) {
    suspend fun load() {
        val type = model.alertProfileType
        model.alertSettings =
            model.userAlertsRepository.readUserAlertSettingsByProfileType(type)

        // A non-primary profile is compared with the primary profile's name, and the primary
        // profile is compared with the secondary's.
        val previousName = if (!model.isPrimaryProfile) {
            model.userAlertsRepository
                .readUserAlertSettingsByProfileType(AlertProfileType.PRIMARY)
                .displayProfileName
        } else {
            model.userAlertsRepository
                .readUserAlertSettingsByProfileType(AlertProfileType.SECONDARY)
                .displayProfileName
        }
        model.secondNameToCompareWith = previousName

        val alertSettings = model.alertSettings
        val currentProfileName = alertSettings.displayProfileName

        // An empty stored name is replaced by the default title from resources. Any other name,
        // including whitespace, is used unchanged.
        if (currentProfileName == "") {
            model._profileName = model.resourceProvider.getString(
                AlertSettingsDefaults.getDefaultTitleRes()
            )
        } else {
            model._profileName = model.alertSettings.displayProfileName
        }
    }
}
