/*
 * On each change, enables the fragment's next button only while its view model holds a prime
 * detection option selection.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionHostFragment

class PrimeDetectionOptionObserver(private val fragment: G7PensOnboardingPrimeDetectionOptionHostFragment) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        with(fragment) {
            // Ignores the passed value and reads the view model's current value instead.
            binding.nextButton.isEnabled = viewModel.g7pensPrimeDetectionOptionSelected.value != null
        }
    }
}
