/*
 * Receives a Boolean flag and shows the help dialog through the fragment's view model only when
 * the flag is true.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableFragment

class HelpDialogCallback(val fragment: OnboardingPairingWearableFragment) : (Boolean) -> Unit {
    override operator fun invoke(isHelpEnabled: Boolean) {

        if (isHelpEnabled){
            fragment.viewModel.showHelpDialog()
        }

    }
}
