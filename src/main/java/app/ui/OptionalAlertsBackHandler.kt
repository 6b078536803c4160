/*
 * Handles back on the optional alerts screen. It logs a Back press through the view model's
 * logger, then navigates up through the same view model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.alerts.optionalalerts.OptionalAlertsFragment

internal class OptionalAlertsBackHandler(
    private val fragment: OptionalAlertsFragment,
) : () -> Unit {

    override fun invoke() {
        with(fragment.viewModel) {
            bulkDataLogger.buttonPress(
                screenName = ScreenName.OptionalAlertsScreen,
                buttonName = ButtonAction.Back,
            )
            navigateUp()
        }
    }
}
