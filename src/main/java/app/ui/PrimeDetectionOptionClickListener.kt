/*
 * Handles a click by asking the host fragment's view model to navigate from the reset
 * prime-detection dialog to the prime detection settings, using the fragment's NavController.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionOnHostFragment

internal class PrimeDetectionOptionClickListener(
  private val hostFragment: G7PensOnboardingPrimeDetectionOptionOnHostFragment,
) : View.OnClickListener {

  override fun onClick(view: View?) {
    hostFragment.viewModel.goFromResetPrimeDetectionOptionOnDialogToPrimeDetectionSettingsFragment(
      hostFragment.findNavController()
    )
  }
}
