/*
 * Handles the log-in choice on the internet-required dialog by logging the button press, then
 * asking the fragment's view model to show the relogin dialog.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dailyrequirements.DailyRequirementsFragment

internal class ReloginDialogAction(
    private val fragment: DailyRequirementsFragment,
) : () -> Unit {
    override fun invoke() {
        val model = fragment.viewModel
        model.bulkDataLogger.buttonPress(
            ScreenName.BtoOnboardingInternetRequiredDialog,
            ButtonName.LogIn,
        )
        // postValue hands the value to observers asynchronously, so this may run off the main
        // thread.
        model._showReloginDialog.postValue(true)
    }
}
