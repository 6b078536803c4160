/*
 * Starts pen onboarding from the overview dialog: logs the get-started button with the dialog's
 * nav controller, sets the onboarding pen brand, then launches onboarding navigation on the view
 * model.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOverviewNovoPenDialog

class NovoPenOnboardingAction(private val dialog: G7PensOverviewNovoPenDialog) : () -> Unit {
  override fun invoke() {
    val viewModel = G7PensOverviewNovoPenDialog.resolveViewModel(dialog)
    val navController = dialog.findNavController()
    viewModel.logNavId(navController, ButtonName.G7PensGetStarted)
    viewModel.g7PenOnBoardingConfig.setInsulinPenBrand(InsulinPenBrand.PelbeRa)
    viewModel.launchCoroutine(OnboardingNavigationLambda(viewModel, null))
  }
}
