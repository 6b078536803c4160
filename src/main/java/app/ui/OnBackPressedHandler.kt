/*
 * Handles a back press during wearable pairing by running CancelPairingCoroutine to completion and
 * setting the onboarding pairing flag, then passing the back press on.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableFragment
import kotlinx.coroutines.runBlocking

class OnBackPressedHandler(
    private val fragment: OnboardingPairingWearableFragment
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(it: OnBackPressedCallback) {
        runBlocking {
            CancelPairingCoroutine(fragment.viewModel)
        }
        fragment.viewModel.setOnboardingPairingFlag()
        // The callback is removed before re-dispatching so that this handler does not catch its
        // own back press again.
        it.remove()
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
