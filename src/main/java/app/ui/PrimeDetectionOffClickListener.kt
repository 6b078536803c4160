/*
 * Click handler for the prime-detection-off host screen. It logs a go-back action against the nav
 * controller, then opens the reset prime detection settings once pen setup is complete, and
 * otherwise navigates up.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionOffHostFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class PrimeDetectionOffClickListener(private val hostFragment: G7PensOnboardingPrimeDetectionOptionOffHostFragment) : View.OnClickListener {

	override fun onClick(v: View?) {
		val viewModel = hostFragment.viewModel
		viewModel.logNavId(hostFragment.findNavController(), ButtonAction.GoBack)
		// A null setup value counts as incomplete.
		if (viewModel.g7PensRepository.isSetupComplete().value == true) {
			viewModel.navigateTo(ResourceProvider.actionFromResetPrimeDetectionOptionOffToResetPrimeDetectionSettings)
		} else {
			viewModel.navigateUp()
		}
	}
}
