/*
 * A suspending no-argument function object that, when invoked, posts false to
 * showSecondaryDetailsPage on the view model's alertProfileChecker.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

class HideSecondaryDetailsAction(private val viewModel: AlertsSettingsScreenViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.alertProfileChecker.showSecondaryDetailsPage.postValue(false)
    }
}
