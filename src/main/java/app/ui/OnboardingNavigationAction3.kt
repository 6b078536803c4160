/*
 * Runs when Next is pressed on the choose-sensor onboarding screen. Through the fragment's view
 * model it logs the press, logs the view's navigation id, then navigates to the sensor
 * instructions destination.
 */
package app.ui

import androidx.compose.ui.platform.ComposeView
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingChooseSensorFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class OnboardingNavigationAction3(
    @JvmField val fragment: OnboardingChooseSensorFragment,
    @JvmField val view: ComposeView
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.run {
            bulkDataLogger.buttonPress(
                ScreenName.OnboardingChooseSensor,
                ButtonName.Next
            )
            logNavId(view)
            navigateTo(ResourceProvider.actionFromOnboardingChooseSensorToSensorInstructions)
        }
    }
}
