/*
 * Asks the alert profile checker to show the secondary details page by posting true to
 * showSecondaryDetailsPage.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AddNewProfileViewModel

internal class ShowSecondaryDetailsLambda(
    private val model: AddNewProfileViewModel
) {
    suspend operator fun invoke() {
        model.alertProfileChecker.showSecondaryDetailsPage.postValue(true)
    }
}
