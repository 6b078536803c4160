/*
 * On back in the PelbeRa how-it-works onboarding screen, logs the navigation with a Back action
 * and then navigates up.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.IG7PensOnboardingPelbeRaHowItWorksViewModel

internal class PelbeRaHowItWorksBackViewModel(logger: IBulkDataLogger) : IG7PensOnboardingPelbeRaHowItWorksViewModel(logger) {
    override fun onBackClicked(controller: NavController) {
        logNavId(controller, ButtonAction.Back)
        navigateUp()
    }
}
