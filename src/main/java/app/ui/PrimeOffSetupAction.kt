package app.ui

import androidx.navigation.NavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionOffViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * Confirms prime detection is off: it stores the setting, logs the button press, then navigates
 * according to setup state.
 */
class PrimeOffSetupAction(private val model: G7PensOnboardingPrimeDetectionOptionOffViewModel, private val controller: NavController) {
    suspend operator fun invoke() {
        model.g7PensRepository.setPrimeDetection(false)
        model.logNavId(controller, ButtonName.G7PensConfirmPrimeOff)
        // Only an explicit false goes to the setup-complete screen; a null or true value takes the
        // other route.
        if (model.g7PensRepository.isSetupComplete().value == false) {
            model.navigateTo(ResourceProvider.actionFromPrimeDetectionOptionOffToSetupComplete)
        } else {
            model.navigateTo(1)
        }
    }
}
