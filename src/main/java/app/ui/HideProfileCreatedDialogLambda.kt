package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

/**
 * Clears the flag that shows the profile-created dialog.
 */
class HideProfileCreatedDialogLambda (
    private val model : AlertsSettingsScreenViewModel,
) {
    /**
     * Stops the profile-created dialog from being shown
     */
    suspend operator fun invoke() {
        model.alertProfileChecker.setShowProfileCreatedDialog(false)
    }
}
