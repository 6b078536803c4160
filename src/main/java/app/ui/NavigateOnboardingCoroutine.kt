/*
 * Logs whether the action counts as Skip or Done, then navigates to the destination chosen by the
 * recorded origin flow.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

fun OnboardingSensorInsertionInstructionsViewModel.navigateOnboarding(
    navCont: NavController
) {
    // A null onboarding flag counts as not onboarding, which yields Done.
    val buttonAction = if (_isOnboarding.value == true) ButtonAction.Skip else ButtonAction.Done
    logNavId(navCont, buttonAction)

    // The next screen depends on the flow this screen was opened from
    val fragmentId = when (originFlowState.value) {
        // Origin 11 and any unlisted value, including null, both lead to the pairing unsuccessful
        // help action.
        10 -> ResourceProvider.actionFromSensorInsertionInstructionsToInsertToPair
        11 -> ResourceProvider.actionFromSensorInsertionInstructionsToPairingUnsuccessfulHelp
        9 -> ResourceProvider.actionFromSensorInsertionInstructionsToProfileHowTo
        else -> ResourceProvider.actionFromSensorInsertionInstructionsToPairingUnsuccessfulHelp
    }
    navigateTo(fragmentId)
}
