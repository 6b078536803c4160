/*
 * Handles a click on the prime-detection-off onboarding screen by starting a PrimeOffSetupAction
 * in the screen's view model.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionOffHostFragment

internal class PrimeDetectionOptionOffClickListener(
    val fragment: G7PensOnboardingPrimeDetectionOptionOffHostFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = G7PensOnboardingPrimeDetectionOptionOffHostFragment.getViewModel(fragment)
        // The nav controller is resolved from the fragment at click time and passed into the
        // coroutine action with the view model.
        val navController = fragment.findNavController()
        viewModel.launchCoroutine(PrimeOffSetupAction(
            viewModel, navController
        ))
    }
}
