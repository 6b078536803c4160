/*
 * Back handler for the choose-sensor onboarding screen: it first records the back-button press
 * through the view model's logger, then navigates up with the navigation controller found from the
 * Compose view.
 */
package app.ui

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingChooseSensorFragment

class ChooseSensorBackAction(
  private val fragment: OnboardingChooseSensorFragment,
  private val composeView: ComposeView,
) : () -> Unit {
  override fun invoke() {
    fragment.viewModel.bulkDataLogger.buttonPress(
      ScreenName.OnboardingChooseSensor,
      ButtonName.NavigateBackButton,
    )
    composeView.findNavController().navigateUp()
  }
}
