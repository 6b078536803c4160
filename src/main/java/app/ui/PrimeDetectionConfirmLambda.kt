/*
 * Enables prime detection in the pens repository, logs the confirm action, then navigates either
 * to setup complete or back to prime detection settings, depending on whether setup is complete.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionOnViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

internal class PrimeDetectionConfirmLambda(
    private val model: G7PensOnboardingPrimeDetectionOptionOnViewModel,
    private val controller: NavController
) {
    suspend operator fun invoke() {
        model.g7PensRepository.setPrimeDetection(true)
        model.logNavId(controller, ButtonAction.G7PensConfirmPrimeOn)

        // Only a value equal to false leads to setup complete; any other value takes the settings
        // branch.
        if (model.g7PensRepository.isSetupComplete().value == false) {
            model.navigateTo(ResourceProvider.actionFromPrimeDetectionOptionOnToSetupComplete)
        } else {
            model.goFromResetPrimeDetectionOptionOnDialogToPrimeDetectionSettingsFragment(controller)
        }
    }
}
