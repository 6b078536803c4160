/*
 * Creates a secondary alert profile named from the view model's trimmed input. It then records the
 * name in the profile checker and raises the profile-created dialog flag in both the checker and
 * the view model.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AddNewProfileViewModel

class CreateProfileSuspend(private val model: AddNewProfileViewModel) {

    suspend fun invoke() {
        val persistence = DefaultAlertSettingsFactory().settingsPersistence
        persistence.displayProfileName = model.profileName.trim()
        persistence.alertProfileType = AlertProfileType.SECONDARY
        model.userAlertsRepository.createSecondaryUserAlertSettings(persistence)
        model.alertProfileChecker.setProfileName(model._profileName.trim())
        model.alertProfileChecker.setShowProfileCreatedDialog(true)
        // postValue lets this LiveData update come from a background coroutine thread.
        model._showProfileCreatedDialog.postValue(true)
    }
}
