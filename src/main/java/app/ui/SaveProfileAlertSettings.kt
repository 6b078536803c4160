/*
 * Saves the view model's alert settings through its repository, then sets both dialog flags to
 * true.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AddNewProfileViewModel

class SaveProfileAlertSettings(
    private val model: AddNewProfileViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The second parameter of setUserAlertSettings keeps its default value.
        model.userAlertsRepository.setUserAlertSettings(model.alertSettings)
        // Because invoke suspends until the save returns, neither flag is posted if
        // setUserAlertSettings throws.
        model._dismissDialog.postValue(true)
        model._showProfileCreatedDialog.postValue(true)
    }
}
