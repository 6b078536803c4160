/*
 * Dismisses the express onboarding intro in a fixed order: hide the tooltip, record the button
 * press, launch the acknowledgement action, then acknowledge the alert.
 */
package app.ui

import androidx.compose.runtime.MutableState

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.phoenix.ui.screens.glucose.ExpressOnboardingScreenStateFragment

/**
 * Hides the onboarding tooltip, logs the button press and acknowledges
 * the CompleteIntro alert.
 */
class ExpressOnboardingDismissAction(
    private val fragment: ExpressOnboardingScreenStateFragment,
    private val tooltipState: MutableState<TooltipState2>
) : () -> Unit {
    override fun invoke() {
        // Hiding comes first, so the tooltip state changes before any logging or alert work.
        tooltipState.value = TooltipState2.HIDE
        // The view model is read once and reused for the three calls below.
        val vm = fragment.glucoseScreenViewModel
        vm.bulkDataLogger.buttonPress(ScreenName.Glucose, ButtonName.CompleteIntroIUnderstand)
        vm.launchCoroutine(IntroAlertAcknowledgeAction(vm, null))
        vm.alertsServiceLiveDataHub.acknowledgeAlert(
            AlertRecord(AlertIdentifier.CompleteIntro)
        )
    }
}
