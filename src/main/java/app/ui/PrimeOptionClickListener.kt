/*
 * Handles a tap on a prime-detection option during pen onboarding. On each click it reads the
 * fragment's view model, logs the tapped view, sets the repository's setupComplete flag to false
 * and then navigates. The prime-on and prime-off paths differ only in the navigation action.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionHostFragment
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * The option to compare is fixed when the listener is built, but the fragment's view model is read
 * fresh on every click.
 */
class PrimeOptionClickListener(val fragment: G7PensOnboardingPrimeDetectionOptionHostFragment, val primeOption: Int) : View.OnClickListener {

    // A click on the already selected option leads to the prime-on step, any other click to the prime-off step.
    override fun onClick(view: View) {
        // If no option is selected yet, the null value does not equal primeOption, so the click
        // takes the prime-off path.
        if (fragment.viewModel.g7pensPrimeDetectionOptionSelected.value == primeOption) {
            val localViewModel: G7PensOnboardingPrimeDetectionOptionViewModel = fragment.viewModel
            localViewModel.logNavId(view)
            localViewModel.g7PensRepository.setupComplete = false
            localViewModel.navigateTo(ResourceProvider.actionFromPrimeOptionToPrimeOn)
        } else {
            val localViewModel: G7PensOnboardingPrimeDetectionOptionViewModel = fragment.viewModel
            localViewModel.logNavId(view)
            // Both paths clear setupComplete before navigating.
            localViewModel.g7PensRepository.setupComplete = false
            localViewModel.navigateTo(ResourceProvider.actionFromPrimeOptionToPrimeOff)
        }
    }
}
