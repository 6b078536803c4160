/*
 * Function object passing each stability constants value it receives to the fragment view model's
 * bulk data logger.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.alerts.optionalalerts.OptionalAlertsFragment

class OptionalAlertsLogCallback(
    private val fragment: OptionalAlertsFragment
) : (StabilityConstants2) -> Unit{
    override fun invoke(stabilityConstants: StabilityConstants2) {
        fragment.viewModel.bulkDataLogger.logStability(stabilityConstants)
    }
}
